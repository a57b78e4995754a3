package com.syneza.plantdetection.views.dialog

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import app.databinding.TextRecyclerItemBinding
import app.hilt.base.CollapseSheetRunnable
import app.hilt.base.InjectableBottomSheet
import app.hilt.base.ItemSelectListener
import app.plant.model.AddPlantTypeModel
import recycler.LanguageAdapter
import app.util.setTransparentBackground
import com.syneza.plantdetection.views.dashboard.myPlantsDetail.MyPlantDetailViewModel
import plant.identifier.plantparentai.app.R

/**
 * Bottom sheet for choosing a plant type. The list lives in the view model, and exactly one item
 * is marked selected, tracked by lastSelectedIndex.
 */
class AddPlantBottomSheet : InjectableBottomSheet() {
    private var bottomSheetBinding: TextRecyclerItemBinding? = null

    private lateinit var addPlantTypeAdapter: LanguageAdapter

    private val viewModel: MyPlantDetailViewModel by viewModels()

    private var cachedAdapter: ItemSelectListener<AddPlantTypeModel>? =
        null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val binding = DataBindingUtil.inflate<TextRecyclerItemBinding>(
            inflater, R.layout.layout_bottom_add_plant, container, false
        )
        bottomSheetBinding = binding
        // The binding is nulled in onDestroyView, so the !! only holds between onCreateView and
        // onDestroyView.
        return bottomSheetBinding!!.root
    }

    override fun onDestroy() {
        cachedAdapter = null
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        bottomSheetBinding = null
    }

    override fun onStart() {
        super.onStart()
        // The cast assumes the sheet's content view is attached to a parent. A null view fails
        // this cast with an exception.
        val bottomSheet = view?.parent as View
        val behavior = BottomSheetBehavior.from(bottomSheet)
        // The sheet starts hidden, and CollapseSheetRunnable runs on the main looper 200 ms later.
        // The runnable holds the behavior, so it can still fire after the sheet is dismissed.
        behavior.state = BottomSheetBehavior.STATE_HIDDEN
        Handler(Looper.getMainLooper()).postDelayed(
            CollapseSheetRunnable(behavior), 200
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.let { setTransparentBackground(it) }
        dialog?.setCancelable(true)
        activity?.let { activity ->
            viewModel.cachedReminders.clear()
            // The list is rebuilt on every view creation with Outdoor selected. This matches
            // DEFAULT_POSITION 0, set on the next line, so the flag and the index start in
            // agreement.
            viewModel.cachedReminders = mutableListOf(
                AddPlantTypeModel(activity.getString(R.string.outdoor), true),
                AddPlantTypeModel(activity.getString(R.string.indoor), false),
                AddPlantTypeModel(activity.getString(R.string.others), false))
        }
        viewModel.lastSelectedIndex = DEFAULT_POSITION
        bottomSheetBinding!!.apply {
            titleText.setOnClickListener {
                parentFragmentManager.popBackStack(
                    null, FragmentManager.POP_BACK_STACK_INCLUSIVE
                )
            }


            // The old selection is cleared before the new one is set. If the same row is tapped
            // again, it is cleared and then reselected, so one item stays marked.
            addPlantTypeAdapter = LanguageAdapter(ItemSelectListener {
                viewModel.cachedReminders[viewModel.lastSelectedIndex] =
                    viewModel.cachedReminders[viewModel.lastSelectedIndex].copy(isSelected = false)
                viewModel.cachedReminders[it] =
                    viewModel.cachedReminders[it].copy(isSelected = true)
                viewModel.lastSelectedIndex = it
                // The same list instance is submitted again. Its elements were replaced by copies,
                // so the adapter's diff can see the changed rows.
                addPlantTypeAdapter.submitList(viewModel.cachedReminders)
            }).also {
                itemList.adapter = it
                it.submitList(viewModel.cachedReminders)
            }
        }
    }

    companion object {
        private const val DEFAULT_POSITION = 0
    }
}
