/*
 * Builds a settings screen: it inflates a data-bound layout, gives each settings row an icon and
 * label, labels the language row with the saved language's name, and hides the pro badge once the
 * shared MainViewModel reports premium. Eight views get a MyPlantSettingClickListener built from
 * this fragment and its own index, 0 to 7. The isDisablePopUp flag on the activity-scoped view
 * model is saved with instance state, restored with the view state, and cleared half a second
 * after each resume.
 */
package com.syneza.plantdetection.views.dashboard.myPlants.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import sydatix.BaseMyPlantSettingFragment
import com.syneza.plantdetection.MainViewModel
import com.syneza.plantdetection.views.inAppPurchase.InAppPurchaseActivity
import com.syneza.plantdetection.views.inAppPurchase.InAppSubscriptionActivity
import app.databinding.PremiumBindingBase
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.base2.LanguageItem
import app.base2.LanguageViewModel
import plant.identifier.plantparentai.app.R
import app.prefs.AppPrefs

class MyPlantSettingFragment : BaseMyPlantSettingFragment() {
    /**
     * Holds the layout only between onCreateView and onDestroyView, where it is nulled so the
     * fragment does not keep a destroyed view tree.
     */
    var binding : PremiumBindingBase? = null
    /**
     * Scoped to the activity, so isDisablePopUp and premiumStatus are shared with other fragments
     * of that activity and outlive this one.
     */
    val mainViewModel: MainViewModel by activityViewModels()
    /**
     * Scoped to this fragment alone, so its language list is rebuilt for each new fragment
     * instance.
     */
    private val languageViewModelDelegate: LanguageViewModel by viewModels()

    /**
     * Filled by injection; as a lateinit property, reading it before that throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var prefStoreImpl: AppPrefs

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_plant_setting, container, false)
        // Lets LiveData bound in the layout follow the view's lifecycle rather than the
        // fragment's, which can outlive its view.
        binding!!.lifecycleOwner = viewLifecycleOwner
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onResume() {
        super.onResume()
        // Allow popups again shortly after the screen comes back
        lifecycleScope.launch {
            // The coroutine runs in the fragment's lifecycleScope, so if the fragment is destroyed
            // within these 500 ms the flag is left unchanged.
            delay(500)
            mainViewModel.isDisablePopUp = false
        }
        // Runs at once, without waiting for the delay above.
        mainViewModel.loadPremiumStatus()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // This key must match the one read back in onViewStateRestored.
        outState.putBoolean("isDisablePopUp", mainViewModel.isDisablePopUp)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // The bundle is null on first creation, so the flag then keeps whatever value the view
        // model already holds.
        savedInstanceState?.let {
            mainViewModel.isDisablePopUp = it.getBoolean("isDisablePopUp")
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        isBarShow(false)
        showHomeAd(false)


        mainViewModel.premiumStatus.observe(viewLifecycleOwner) {
            binding?.premiumTvPro?.visibility = if (it) View.GONE else View.VISIBLE
        }

        val langPref = prefStoreImpl.getLanguage()
        // Every entry is checked, so if several share the saved code the last one sets the title;
        // if none matches, the layout's default text stays.
        for(i in languageViewModelDelegate.languages.indices){
            // The cast throws ClassCastException if an entry is not a LanguageItem.
            val item = languageViewModelDelegate.languages[i] as LanguageItem
            if(item.langCode == langPref){
                binding!!.premiumLayoutLanguage.titleView.text= item.lang
            }
        }

        binding!!.premiumLayoutSettings.apply {
            setTitle(getString(R.string.settings))
            secondIcon.visibility = View.GONE
        }

        binding!!.premiumLayoutLanguage.apply {
            iconView.setImageResource(R.drawable.ic_language)
            setText(getString(R.string.language))
            // Only the language row shows an arrow; the other rows hide it.
            setShowArrow(true)
        }

        binding!!.premiumLayoutRateMe.apply {
            iconView.setImageResource(R.drawable.ic_rate)
            setText(getString(R.string.rate_me))
            setShowArrow(false)
        }

        binding!!.premiumLayoutContactUs.apply {
            iconView.setImageResource(R.drawable.ic_contact_us)
            setText(getString(R.string.contact_us))
            setShowArrow(false)
        }

        binding!!.premiumLayoutPrivacyPolicy.apply {
            iconView.setImageResource(R.drawable.ic_privacy_policy)
            setText(getString(R.string.privacy_policy))
            setShowArrow(false)
        }

        binding!!.premiumLayoutShare.apply {
            iconView.setImageResource(R.drawable.ic_share_green)
            setText(getString(R.string.share_app))
            setShowArrow(false)
        }

        binding!!.premiumLayoutTerm.apply {
            iconView.setImageResource(R.drawable.ic_term_condition)
            setText(getString(R.string.terms_conditions))
            setShowArrow(false)
        }


        binding!!.apply {
            // The index is the only thing that tells the listener which of the eight views was
            // tapped, so each view needs its own value.
            premiumLayoutSettings.firstIcon.setOnClickListener(MyPlantSettingClickListener(this@MyPlantSettingFragment, 0))
            clItemHeader.setOnClickListener(MyPlantSettingClickListener(this@MyPlantSettingFragment, 1))
            premiumLayoutLanguage.root.setOnClickListener(MyPlantSettingClickListener(this@MyPlantSettingFragment, 2))
            premiumLayoutRateMe.root.setOnClickListener(MyPlantSettingClickListener(this@MyPlantSettingFragment, 3))
            premiumLayoutContactUs.root.setOnClickListener(MyPlantSettingClickListener(this@MyPlantSettingFragment, 4))
            premiumLayoutPrivacyPolicy.root.setOnClickListener(MyPlantSettingClickListener(this@MyPlantSettingFragment, 5))
            premiumLayoutShare.root.setOnClickListener(MyPlantSettingClickListener(this@MyPlantSettingFragment, 6))
            premiumLayoutTerm.root.setOnClickListener(MyPlantSettingClickListener(this@MyPlantSettingFragment, 7))
        }
    }

    fun showInAppSubscriptionDialog() {
        // Any exception from creating or showing the dialog is printed and swallowed, so the
        // caller gets no sign that nothing appeared.
        try {
            val subscriptionBinding = InAppSubscriptionActivity()
            subscriptionBinding.show(childFragmentManager, "InAppSubscriptionActivity")
        }catch (ex : Exception) {
            ex.printStackTrace()
        }
    }

    fun showInAppPurchaseDialog() {
        try {
            val purchaseBinding = InAppPurchaseActivity()
            // The tag lets this dialog be found later in childFragmentManager.
            purchaseBinding.show(childFragmentManager, "InAppPurchaseActivity")
        }catch (ex : Exception) {
            ex.printStackTrace()
        }
    }

}
