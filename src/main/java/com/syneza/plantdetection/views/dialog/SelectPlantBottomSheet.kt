package com.syneza.plantdetection.views.dialog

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
import app.compat.PostRunnable
import app.ui.callbacks.LightMeterComponent
import app.ui.callbacks.LanguageAdapter
import dagger.hilt.android.AndroidEntryPoint
import plant.identifier.plantparentai.app.R

@AndroidEntryPoint
class SelectPlantBottomSheet : InjectableBottomSheet() {

    val mainViewModel: MainViewModel by activityViewModels()
    var binding: PlantResultBinding? = null
    private var adapter: LanguageAdapter? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = PlantResultBinding.inflate(inflater, container, false)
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

        dialog?.setTransparentBackground()
        dialog?.setCancelable(true)

        val btnDone = binding!!.btnDone
        // Posted so it runs after the button has been laid out.
        btnDone.post(PostRunnable(2, btnDone))

        binding!!.imageView.setOnClickListener {
            onClickItem(it, this::dismiss)
        }

        binding!!.firstView.setOnClickListener {
            onClickItem(it, this::dismiss)
        }

        binding!!.btnDone.setOnClickListener {
            onClickItem(it, this::dismiss)
        }

        // Choosing a row dismisses the sheet before triggering selection, so the result is
        // delivered through the shared activity view model, not this fragment.
        adapter = LanguageAdapter(object: LightMeterComponent {
            override fun onRangeSelected(position: Int, view: View) {
                onClickItem(view)
                dismiss()
                mainViewModel.triggerPlantSelection()
            }
        }, 0)

        // Restores the previous highlight; when no count has been recorded, the adapter keeps its
        // default.
        mainViewModel.selectedCount.value?.let { adapter?.selected = it }

        binding!!.recyclerView.adapter = adapter

        adapter?.submitList(mainViewModel.plantList)

    }
}
