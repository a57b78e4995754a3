package com.syneza.plantdetection.views.dialog

import androidx.databinding.DataBindingUtil
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.syneza.plantdetection.MainViewModel
import app.databinding.PlantResultBinding
import app.hilt.base.CollapseSheetRunnable
import app.hilt.base.InjectableBottomSheet
import app.util.setTransparentBackground
import app.hilt.base.DismissClickListener
import app.hilt.base.SelectionCallback
import app.selection.LanguageAdapter
import dagger.hilt.android.AndroidEntryPoint
import plant.identifier.plantparentai.app.R

@AndroidEntryPoint
class SelectPlantBottomSheet : InjectableBottomSheet(6) {

    val mainViewModel: MainViewModel by activityViewModels()
    var binding: PlantResultBinding? = null
    var adapter: LanguageAdapter? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate<PlantResultBinding>(inflater, R.layout.bottom_sheet_select_plant, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    @Deprecated("Deprecated in Java")
    override fun getTheme(): Int = R.style.dialog_width_theme

    override fun onStart() {
        super.onStart()
        // Get the BottomSheetBehavior
        val bottomSheet = this.view?.parent as View
        val behavior = BottomSheetBehavior.from(bottomSheet)
        behavior.state = BottomSheetBehavior.STATE_HIDDEN

        Handler(Looper.getMainLooper()).postDelayed(CollapseSheetRunnable(behavior, 6), 200)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        dialog?.let { setTransparentBackground(it) }
        dialog?.setCancelable(true)

        // The close icon, the area above the sheet and the done button each dismiss the sheet.
        binding!!.imageView.setOnClickListener(DismissClickListener(this, 0))
        binding!!.firstView.setOnClickListener(DismissClickListener(this, 1))
        binding!!.root.findViewById<View>(R.id.btnDone).setOnClickListener(DismissClickListener(this, 2))

        // A tapped plant becomes the reminder's plant through SelectionCallback (kind 1), which
        // marks the row and publishes its index to the shared activity view model.
        adapter = LanguageAdapter(SelectionCallback(this, 1), LanguageAdapter.KIND_PLANTS)

        // Restores the previous highlight; when no plant has been chosen yet, the adapter keeps
        // its default.
        mainViewModel.selectedIndexLiveData.value?.let { adapter?.selectedIndex = it }

        binding!!.recyclerView.adapter = adapter

        adapter?.submitList(mainViewModel.selectPlantList as List<Any>)

    }

    companion object {
        const val INITIAL_STATE = 0
    }
}
