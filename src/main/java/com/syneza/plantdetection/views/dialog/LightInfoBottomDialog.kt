/*
 * Shows a bottom sheet listing four strings from resources, with a button that dismisses it.
 * onViewCreated fills LightInfoViewModel.items and hands them to a MixedListAdapter. onStart hides
 * the sheet and posts a CollapseSheetRunnable to run after 200 ms. The viewModel's sheetShown flag
 * is set in onStart and cleared in onDestroyView, so that step happens once for each view.
 */
package com.syneza.plantdetection.views.dialog

import androidx.databinding.DataBindingUtil
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import adapters.MixedListAdapter
import app.hilt.base.CollapseSheetRunnable
import app.hilt.base.InjectableBottomSheet
import com.google.android.material.bottomsheet.BottomSheetBehavior
import app.databinding.DialogLightInfoBinding
import app.fragments.LightInfoViewModel
import plant.identifier.plantparentai.app.R
import app.util.setTransparentBackground

class LightInfoBottomDialog : InjectableBottomSheet(3) {

    /**
     * Non-null only between onCreateView and onDestroyView, so the binding!! calls hold only while
     * the view exists.
     */
    private var binding:DialogLightInfoBinding? = null
    val viewModel:LightInfoViewModel by viewModels()
    lateinit var capturePrecausionAdapter:MixedListAdapter
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

       binding =  DataBindingUtil.inflate<DialogLightInfoBinding>(inflater, R.layout.layout_light_info_sheet, container, false)
        return  binding!!.root
    }

    override fun onDestroyView() {
        // Reset before teardown so a newly created view goes through the hide-and-post step in
        // onStart again.
        viewModel.sheetShown = false
        super.onDestroyView()
        binding = null
    }

    override fun onStart() {
        super.onStart()
        // Repeat onStart calls on the same view skip this, so the sheet is not hidden again after,
        // for example, returning from the background.
        if(!viewModel.sheetShown) {
            val parent = view?.parent as View
            val behavior = BottomSheetBehavior.from(parent)
            behavior.state = BottomSheetBehavior.STATE_HIDDEN

            val handler = Handler(Looper.getMainLooper())
            handler.postDelayed(CollapseSheetRunnable(behavior, 3), 200)
            viewModel.sheetShown = true
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        dialog?.let { setTransparentBackground(it) }
        dialog?.setCancelable(true)

        // Items are replaced only while the dialog exists. Otherwise, whatever viewModel.items
        // already holds is what gets submitted below.
        if(dialog != null){
            val ctx  = requireContext()
            // The strings are resolved from the current context each time the view is created, so
            // they follow the active locale and configuration.
            viewModel.items = listOf(
                ctx.getString(R.string.light_info_1),
                ctx.getString(R.string.light_info_2),
                ctx.getString(R.string.light_info_3),
                ctx.getString(R.string.light_info_4)
                )
        }


        // Dismissing removes the sheet's view, which leads to onDestroyView clearing sheetShown.
        binding!!.btnIUnderstand.setOnClickListener {
            dismiss()
        }

        capturePrecausionAdapter = MixedListAdapter(5)
        binding!!.rvPrecausionPoints.adapter = capturePrecausionAdapter
        // Turns off the overscroll effect at both ends of the list.
        binding!!.rvPrecausionPoints.setOverScrollMode(View.OVER_SCROLL_NEVER)
        capturePrecausionAdapter.submitList(viewModel.items)
    }

    override fun getTheme(): Int {
        return R.style.dialog_width_theme
    }

    companion object {
        const val DEFAULT_POSITION = 0
    }

}
