package com.syneza.plantdetection.views.dashboard.myPlants

import android.content.Context

import adapters.MyPlantPagerAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import app.base.UiCallback
import com.google.android.material.tabs.TabLayoutMediator
import com.syneza.plantdetection.MainViewModel
import app.main.BaseFragment
import common.MyPlantClickListener
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.OnboardingTabsBinding
import javax.inject.Inject
import observers.ObserverAdapter
import app.pager.PageChangeDispatcher
import plant.identifier.plantparentai.app.R
import app.prefs.AppPrefs
import app.util.isNetworkAvailable
import tabs.MyPlantTabStrategy

@AndroidEntryPoint
class MyPlantFragment : BaseFragment() {

    //DataBinding to bind the data variable
    var binding: OnboardingTabsBinding? = null

    // Activity-scoped view model, obtained lazily
    private val mainViewModelDelegate: kotlin.Lazy<MainViewModel> = activityViewModels()

    // Getter for mainViewModel
    val mainViewModel: MainViewModel get() = mainViewModelDelegate.value

    // shared preference instance
    @Inject
    lateinit var prefStoreImpl: AppPrefs

    //Adapter for ViewPager
    private lateinit var myPlantPagerAdapter: MyPlantPagerAdapter

    // Constant for initial tab index
    companion object {
        const val INITIAL_TAB = 0
    }

    //Overriding method to create a view
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // No injecting base stands for this screen, so the prefs come from the host's component.
        prefStoreImpl = activityComponent.singletonComponent.appPrefsProvider.get() as AppPrefs
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = DataBindingUtil.inflate<OnboardingTabsBinding>(
        inflater,
        R.layout.fragment_my_plant,
        container,
        false
    ).apply {
        // Stored before the view is returned so onViewCreated can reach the views through binding.
        binding = this // Set the binding variable
        // Uses the view's lifecycle, not the fragment's, so bound LiveData stops at onDestroyView.
        lifecycleOwner = viewLifecycleOwner // Set up lifecycleOwner
    }.root

    //Overriding method to clean up binding when view is destroyed
    override fun onDestroyView() {
        // Detaching the adapter before the binding is dropped keeps the pager from holding child
        // fragments past the view's life; the binding is nulled only after, since this line needs
        // it.
        binding!!.viewPager.adapter = null
        // Nulling the binding means any later access through binding!! after this point throws, so
        // callbacks must not outlive the view.
        binding = null
        super.onDestroyView()
    }

    // Overriding method to handle fragment resume
    override fun onResume() {
        super.onResume()
        isBarShow(true)
        showHomeAd(true)
        mainViewModel.loadPremiumStatus()
        // The connectivity seen on each resume drives the no-internet view (uiEvent observer).
        mainViewModel.uiEvent.value = isNetworkAvailable(requireContext())
        // The flag is consumed once: reset right after jumping to the first tab so later resumes
        // keep the user's tab.
        if (mainViewModel.scrollToFirstTab) {
            binding!!.viewPager.currentItem = INITIAL_TAB
            mainViewModel.scrollToFirstTab = false
        }
        // Clearing this on resume marks that the return from the upload screen has been seen.
        if (mainViewModel.navigatedToUpload) {
            mainViewModel.navigatedToUpload = false
        }
    }

    // Overriding method to handle view creation
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isBarShow(true)
        showHomeAd(true)

        // Observe UI callback from ViewModel
        mainViewModel.uiEvent.observe(
            viewLifecycleOwner,
            ObserverAdapter(9, UiCallback(this, 9))
        )
        // Setup ViewPager with the pager adapter
        myPlantPagerAdapter = MyPlantPagerAdapter(childFragmentManager, lifecycle)
        // The adapter is built with childFragmentManager and the fragment lifecycle, and must be
        // attached before the mediator below, which reads it to create tabs.
        binding!!.viewPager.adapter = myPlantPagerAdapter

        // Register PageChangeCallback
        binding!!.viewPager.registerOnPageChangeCallback(PageChangeDispatcher(this, 2))

        // Link the Tablayout with ViewPager
        TabLayoutMediator(binding!!.tabLayout, binding!!.viewPager, MyPlantTabStrategy(this, 9)).attach()

        // Set click listeners for tab icons
        binding!!.animationView.setOnClickListener(MyPlantClickListener(this, 0))
        binding!!.tabThree.setOnClickListener(MyPlantClickListener(this, 1))
        binding!!.tabOne.setOnClickListener(MyPlantClickListener(this, 2))
        binding!!.tabTwo.setOnClickListener(MyPlantClickListener(this, 3))
        binding!!.iconTwo.setOnClickListener(MyPlantClickListener(this, 4))
        binding!!.iconOne.setOnClickListener(MyPlantClickListener(this, 5))
        // One-shot request to open the second tab, cleared so it applies to this view creation
        // only.
        if (mainViewModel.selectSecondTab) {
            binding!!.viewPager.currentItem = 1
            mainViewModel.selectSecondTab = false
        }
        // Reaching this screen resets the reminder navigation flag set by the reminder action.
        mainViewModel.navigatedToReminder = false
        mainViewModel.logEventByPremium("fo_bn_my_plant", "bn_my_plant")

    }
}
