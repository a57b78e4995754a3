/*
 * Shows the scan-results screen when a scan gives nothing usable. It picks either a "no match"
 * layout or an animated offline/error layout from state held in the activity-scoped MainViewModel.
 * onCreateView inflates the binding, onViewCreated wires the toolbar, text taps and system back
 * and then reads noMatchState, and onDestroyView drops the binding. Each exit either pops the back
 * stack or goes through navigateToHome, which sets a flag on the shared view model before
 * navigating.
 */
package com.syneza.plantdetection.views.dashboard.upload

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import app.ui.support.NoMatchFragmentBase
import com.syneza.plantdetection.MainViewModel
import com.syneza.plantdetection.views.dashboard.home.model.HomeNavigation
import com.syneza.plantdetection.views.dashboard.home.model.NoMatchEnum
import app.databinding.ErrorStateBinding
import plant.identifier.plantparentai.app.R

class NoMatchFragment : NoMatchFragmentBase() {
    companion object {
        const val DEFAULT_STATE = 0
    }

    /**
     * Scoped to the activity, so noMatchState, homeNavigation and shouldReturnHome live on the
     * same instance as other screens of that activity.
     */
    private val viewModel by activityViewModels<MainViewModel>()

    /**
     * Non-null only between onCreateView and onDestroyView, so any binding!! access outside that
     * window throws.
     */
    private var binding: ErrorStateBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_no_match, container, false)
        binding!!.lifecycleOwner = viewLifecycleOwner
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Released because the fragment can outlive its view, for example while it sits on the
        // back stack.
        binding = null
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.toolbar.setTitleText(getString(R.string.scan_results))
        binding!!.toolbar.closeView.visibility = View.GONE

        binding!!.toolbar.iconView.setOnClickListener {
            findNavController().popBackStack()
        }
        binding!!.titleText.setOnClickListener {
            navigateToHome()
        }
        binding!!.subtitleText.setOnClickListener {
            findNavController().popBackStack()
        }
        // Registered with viewLifecycleOwner so the callback goes away with the view; system back
        // goes home instead of popping to the previous screen.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            navigateToHome()
        }
        // NO_MATCH fills errorGroup with an icon and text chosen by homeNavigation; NO_INTERNET
        // and ERROR both go through showState.
        when (viewModel.noMatchState) {
            NoMatchEnum.NO_MATCH -> {
                binding!!.errorGroup.visibility = View.VISIBLE
                binding!!.contentGroup.visibility = View.GONE
                when (viewModel.homeNavigation) {
                    HomeNavigation.DIAGNOSE -> {
                        binding!!.errorIcon.setImageResource(R.drawable.ic_no_match)
                        binding!!.buttonText.text =
                            getString(R.string.not_scanning)
                    }
                    HomeNavigation.IDENTIFY -> {
                        binding!!.errorIcon.setImageResource(R.drawable.ic_no_match)
                        binding!!.buttonText.text =
                            getString(R.string.not_scanning)
                    }
                    // Only the insect flow uses its own icon. Diagnose and identify share the icon
                    // and text, and mushroom shares the icon but has its own text.
                    HomeNavigation.INSECT_IDENTIFY -> {
                        binding!!.errorIcon.setImageResource(R.drawable.ic_no_match_insect)
                        binding!!.buttonText.text =
                            getString(R.string.not_scanning_insect)
                    }
                    HomeNavigation.MUSHROOM -> {
                        binding!!.errorIcon.setImageResource(R.drawable.ic_no_match)
                        binding!!.buttonText.text =
                            getString(R.string.not_scanning_mushroom)
                    }
                }
            }
            NoMatchEnum.NO_INTERNET -> {
                showState(true)
            }
            NoMatchEnum.ERROR -> {
                showState(false)
            }
        }
    }

    /**
     * Hides errorGroup and shows contentGroup; true loads the offline animation and false the
     * generic error animation, each started at once.
     */
    fun showState(noInternet: Boolean) {
        binding!!.errorGroup.visibility = View.GONE
        binding!!.contentGroup.visibility = View.VISIBLE
        if (noInternet) {
            binding!!.errorAnimation.setAnimation(R.raw.no_internert)
            binding!!.errorAnimation.playAnimation()
        } else {
            binding!!.errorAnimation.setAnimation(R.raw.error)
            binding!!.errorAnimation.playAnimation()
        }
        // Layout variable that switches the texts between the offline and error variants
        binding!!.errorFlag = noInternet
        // Asks the binding to re-evaluate all its expressions so the new errorFlag reaches the
        // texts.
        binding!!.invalidateAll()
        binding!!.contentGroup.visibility = View.VISIBLE
    }

    fun navigateToHome() {
        // Only navigate while this screen is still the current destination
        if (findNavController().currentDestination?.id != R.id.no_match) return
        // Left on the shared view model before leaving, so the flag is still set after this
        // fragment is gone.
        viewModel.shouldReturnHome = true
        // Passed empty, so the home destination gets no arguments from this screen.
        val bundle = Bundle()
        findNavController().navigate(
            R.id.action_no_match_to_home_upload,
            bundle,
        )
    }
}
