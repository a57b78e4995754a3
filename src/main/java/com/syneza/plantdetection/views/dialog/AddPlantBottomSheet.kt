/*
 * Shows a bottom sheet that lists three plant places (outdoor, indoor, others) with the first one
 * marked, and sends the chosen index to cachedAdapter when the title is tapped. The list and the
 * selected index are stored in the fragment-scoped MyPlantDetailViewModel and are rebuilt and
 * reset to DEFAULT_POSITION in every onViewCreated. onStart hides the sheet, then posts
 * CollapseSheetRunnable with the behavior after 200 ms. The binding exists only between
 * onCreateView and onDestroyView, and the listener is cleared in onDestroy.
 */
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
import app.selection.LanguageAdapter
import com.syneza.plantdetection.views.dashboard.expertChat.CallbackDispatcher
import app.util.setTransparentBackground
import com.syneza.plantdetection.views.dashboard.myPlantsDetail.MyPlantDetailViewModel
import plant.identifier.plantparentai.app.R

class AddPlantBottomSheet : InjectableBottomSheet(0) {
    /**
     * Non-null only between onCreateView and onDestroyView, and every !! below depends on that.
     */
    private var bottomSheetBinding: TextRecyclerItemBinding? = null

    lateinit var addPlantTypeAdapter: LanguageAdapter

    val viewModel: MyPlantDetailViewModel by viewModels()

    // The screen that opened the sheet; it adds the plant to the chosen place.
    var cachedAdapter: ItemSelectListener? =
        null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val binding = DataBindingUtil.inflate<TextRecyclerItemBinding>(
            inflater, R.layout.layout_bottom_add_plant, container, false
        )
        bottomSheetBinding = binding
        return bottomSheetBinding!!.root
    }

    override fun onDestroy() {
        cachedAdapter = null
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding here stops the fragment from keeping the destroyed view tree after
        // the view is gone.
        bottomSheetBinding = null
    }

    override fun onStart() {
        super.onStart()
        // Needs the view that onCreateView created, because the cast fails when view is null. The
        // parent of that view holds the BottomSheetBehavior.
        val bottomSheet = view?.parent as View
        val behavior = BottomSheetBehavior.from(bottomSheet)
        // The sheet starts hidden, and 200 ms later the main-thread handler runs
        // CollapseSheetRunnable with this behavior and 0.
        behavior.state = BottomSheetBehavior.STATE_HIDDEN
        Handler(Looper.getMainLooper()).postDelayed(
            CollapseSheetRunnable(behavior, 0), 200
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.let { setTransparentBackground(it) }
        dialog?.setCancelable(true)
        activity?.let { activity ->
            viewModel.plantTypes.clear()
            // Outdoor is created already marked true, which matches DEFAULT_POSITION 0 set just
            // below.
            viewModel.plantTypes = mutableListOf(
                AddPlantTypeModel(activity.getString(R.string.outdoor), true),
                AddPlantTypeModel(activity.getString(R.string.indoor), false),
                AddPlantTypeModel(activity.getString(R.string.others), false))
        }
        // Every new view starts again at index 0, so an earlier choice is not kept.
        viewModel.lastSelectedIndex = DEFAULT_POSITION
        bottomSheetBinding!!.apply {
            // Done hands the chosen place to the screen that opened the sheet, then closes it.
            titleText.setOnClickListener {
                // Sends the current index, for example 1 when indoor was tapped. Nothing is sent
                // if no listener was set.
                cachedAdapter?.onItemSelected(viewModel.lastSelectedIndex)
                dismiss()
            }

            // A tapped place becomes the chosen one through CallbackDispatcher (kind 13), which
            // unmarks the previous row and marks the new one.
            addPlantTypeAdapter = LanguageAdapter(CallbackDispatcher(this@AddPlantBottomSheet, 13), LanguageAdapter.KIND_PLANT_TYPES).also {
                // Set before the list is submitted so the adapter starts from the view model's
                // index.
                it.selectedIndex = viewModel.lastSelectedIndex
                itemList.adapter = it
                it.submitList(viewModel.plantTypes as List<Any>)
            }
        }
    }

    companion object {
        const val DEFAULT_POSITION = 0
    }
}
