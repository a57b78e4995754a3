/*
 * Shows one entry of the activity-scoped MainViewModel's commonProblems list as a bottom sheet
 * dialog, built on a data-binding layout. onCreateView inflates the binding, and onStart hides the
 * sheet and posts a delayed CollapseSheetRunnable, once per view lifetime, using the view model's
 * sheetInitialized flag that onDestroyView clears. onViewCreated then wires click listeners and
 * fills chips, several RecyclerView adapters and the bound text fields from the problem at
 * selectedProblemIndex, hiding sections whose data is empty. Texts longer than 300 characters are
 * cut to four lines and a matching view is shown. showFullImageDialog writes the chosen images
 * into mainViewModel.fullImage and then opens FullImageDialog.
 */
package com.syneza.plantdetection.views.dialog

import android.content.res.ColorStateList
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import app.databinding.PlantDetailsBaseBinding
import app.hilt.base.CollapseSheetRunnable
import app.hilt.base.CommonProblemIndexCallback
import app.hilt.base.InjectableBottomSheet
import app.hilt.base.CommonProblemClickListener
import app.hilt.base.BottomSheetShowListener
import app.util.setTransparentBackground
import adapters.MixedListAdapter
import adapters.MultiTypeListAdapter
import adapters.PlantActionHolder
import adapters.PointListAdapter
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.chip.Chip
import com.google.android.material.shape.ShapeAppearanceModel
import com.syneza.plantdetection.MainViewModel
import com.syneza.plantdetection.views.dashboard.expertChat.CallbackDispatcher
import kotlinx.coroutines.launch
import plant.identifier.plantparentai.app.R

/**
 * The adapters below are lateinit and are only assigned in onViewCreated, so nothing may touch
 * them before the view exists.
 */
class CommonProblemBottomSheet : InjectableBottomSheet(1) {

    val mainViewModel: MainViewModel by activityViewModels()
    private var _binding: PlantDetailsBaseBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null outside
     * that window.
     */
    val binding get() = _binding!!
    private lateinit var identifyPointAdapter: PointListAdapter
    private lateinit var preventionPointAdapter: PointListAdapter
    private lateinit var causePointAdapter: PointListAdapter
    private lateinit var typeAdapter: MixedListAdapter
    private lateinit var identifyPictureAdapter: PlantActionHolder
    private lateinit var appearancePictureAdapter: MultiTypeListAdapter
    private lateinit var questionAnswerAdapter: MixedListAdapter

    override fun getTheme(): Int {
        return R.style.dialog_width_theme
    }

    companion object {
        /**
         * Used for the lists and chips when selectedProblemIndex is null, so they show the first
         * problem.
         */
        const val defaultIndex = 0
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dialog?.setOnShowListener(BottomSheetShowListener(0))
    }

    /**
     * Inflates through DataBindingUtil so the binding's setter methods used in onViewCreated are
     * available.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = DataBindingUtil.inflate(inflater, R.layout.layout_common_bottom_sheet, container, false)
        return binding.root
    }
    /**
     * The flag is cleared first so the next view created for this sheet repeats the
     * hide-then-collapse step in onStart. The binding is released after super so no view is held
     * past this point.
     */
    override fun onDestroyView() {
        mainViewModel.sheetInitialized = false
        super.onDestroyView()
        _binding = null
    }
    /**
     * onStart runs on every return to the foreground, and the sheetInitialized guard limits the
     * state change to the first start after each onDestroyView.
     */
    override fun onStart() {
        super.onStart()
        if (!mainViewModel.sheetInitialized) {
            // The behavior is taken from the view's parent, which is the sheet container the
            // dialog wraps the layout in.
            val sheet = BottomSheetBehavior.from(view?.parent as View)
            sheet.setState(BottomSheetBehavior.STATE_HIDDEN)
            // The sheet starts hidden, and CollapseSheetRunnable is handed the behavior and run
            // 200 ms later on the main thread.
            Handler(Looper.getMainLooper()).postDelayed(CollapseSheetRunnable(sheet, 1), 200)
            mainViewModel.sheetInitialized = true
        }
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each dialog setting is applied only when a dialog exists, because dialog is nullable
        // here.
        dialog?.let { setTransparentBackground(it) }
        dialog?.setCancelable(true)

        // Each listener gets this sheet plus a distinct number from 0 to 6, and that number is the
        // only thing that tells the seven targets apart.
        binding.imageMain.setOnClickListener(CommonProblemClickListener(this, 0))
        binding.imageSecondary.setOnClickListener(CommonProblemClickListener(this, 1))
        binding.sizeView.setOnClickListener(CommonProblemClickListener(this, 2))
        binding.scientificNameView.setOnClickListener(CommonProblemClickListener(this, 3))
        binding.growthView.setOnClickListener(CommonProblemClickListener(this, 4))
        binding.propagationView.setOnClickListener(CommonProblemClickListener(this, 5))
        binding.toxicityView.setOnClickListener(CommonProblemClickListener(this, 6))

        // A null selectedProblemIndex falls back to the first problem for the lists. The text block
        // further down, however, runs only when selectedProblemIndex is set.
        val index = mainViewModel.selectedProblemIndex?: defaultIndex
        // Every later read indexes commonProblems with get(index), so an index outside the list
        // throws instead of returning null. Only a null list or a null entry short-circuits to
        // null.
        val careList: List<String?>? = mainViewModel.commonProblems?.get(index)?.commonName

        // Clears the group before adding, so it holds only the chips built from careList.
        binding.tagGroup.removeAllViews()

        // Null names are skipped, so a list like ["Rot", null] yields a single chip.
        careList?.forEach { tag ->
            if (tag != null) {
                val chip = Chip(requireContext())
                chip.text = tag
                // Material clamps corner size to half the shorter side, so 100 px gives fully
                // rounded ends on any chip shorter than 200 px.
                chip.shapeAppearanceModel = ShapeAppearanceModel.builder()
                    .setAllCornerSizes(100.0f)
                    .build()
                chip.setTextAppearanceResource(R.style.chip_text)
                chip.isCloseIconVisible = false
                chip.chipBackgroundColor =
                    ColorStateList.valueOf(ContextCompat.getColor(chip.context, R.color.read_more_bg))
                chip.isClickable = false
                val paddingHorizontal = chip.resources.getDimensionPixelSize(R.dimen.chip_horizontal_16dp)
                val paddingVertical = chip.resources.getDimensionPixelSize(R.dimen.chip_vertical_4dp)
                chip.setPadding(paddingHorizontal, paddingVertical, paddingHorizontal, paddingVertical)
                // The dimension is already in pixels, so the unit is COMPLEX_UNIT_PX to keep it
                // from being scaled a second time.
                chip.setTextSize(TypedValue.COMPLEX_UNIT_PX, chip.resources.getDimensionPixelSize(R.dimen.medium_text_size_fira_12_dp).toFloat())
                // Turns off the extra padding Chip adds to reach the minimum touch size, since
                // these chips are not clickable.
                chip.setEnsureMinTouchTargetSize(false)
                binding.tagGroup.addView(chip)
            }
        }

        identifyPointAdapter = PointListAdapter()
        binding.recyclerImages.adapter = identifyPointAdapter
        binding.recyclerImages.overScrollMode = View.OVER_SCROLL_NEVER
        identifyPointAdapter.isHighlighted = true
        val identifyPointList = mainViewModel.commonProblems?.get(index)?.pointsList
        identifyPointAdapter.submitList(identifyPointList)

        preventionPointAdapter = PointListAdapter()
        binding.recyclerRelated.adapter = preventionPointAdapter
        binding.recyclerRelated.overScrollMode = View.OVER_SCROLL_NEVER
        mainViewModel.commonProblems?.get(index)?.let { }
        val preventPointList = mainViewModel.commonProblems?.get(index)?.preventPointsList
        preventionPointAdapter.submitList(preventPointList)

        causePointAdapter = PointListAdapter()
        binding.recyclerTips.adapter = causePointAdapter
        binding.recyclerTips.overScrollMode = View.OVER_SCROLL_NEVER
        causePointAdapter.isHighlighted = true

        // Only a non-null empty list hides the recycler. A null list leaves its visibility as laid
        // out, and the adapter gets null.
        val causePointList = mainViewModel.commonProblems?.get(index)?.causePointsList
        if (causePointList != null) {
            if (causePointList.isEmpty()) {
                binding.recyclerTips.visibility = View.GONE
            }
        }
        causePointAdapter.submitList(causePointList)

        // The callback captures the same fallback index used for the lists, not the raw
        // selectedProblemIndex.
        identifyPictureAdapter = PlantActionHolder(CommonProblemIndexCallback(this, index), 0)
        binding.recyclerCare.adapter = identifyPictureAdapter
        binding.recyclerCare.overScrollMode = View.OVER_SCROLL_NEVER
        val identifyPictureList = mainViewModel.commonProblems?.get(index)?.pictureList
        identifyPictureList?.let {
            if (it.isEmpty()) {
                binding.temperatureView.visibility = View.GONE
            } else {
                binding.temperatureView.visibility = View.VISIBLE
                // At most four pictures are submitted. With 6 pictures the first four are shown
                // and moreCount is 6 - 3 = 3. With 3 pictures all are shown and moreCount is null.
                if (it.size >= 4) {
                    if (it.size > 4) {
                        val excessCount = it.size - 3
                        identifyPictureAdapter.moreCount = excessCount
                    }
                    identifyPictureAdapter.submitList(it.subList(0, 4))
                } else {
                    identifyPictureAdapter.moreCount = null
                    identifyPictureAdapter.submitList(it)
                }
            }
        }

        questionAnswerAdapter = MixedListAdapter(0)
        binding.recyclerNotes.adapter = questionAnswerAdapter
        binding.recyclerNotes.overScrollMode = View.OVER_SCROLL_NEVER
        val questionList = mainViewModel.commonProblems?.get(index)?.questionList
        questionAnswerAdapter.submitList(questionList)
        // Runs after submitList, so an empty list is handed to the adapter and its recycler is
        // then hidden.
        questionList?.let {
            if (it.isEmpty()) {
                binding.recyclerNotes.visibility = View.GONE
            }
        }

        appearancePictureAdapter = MultiTypeListAdapter(CallbackDispatcher(this, 14), 0)
        binding.recyclerPlants.adapter = appearancePictureAdapter
        binding.recyclerPlants.overScrollMode = View.OVER_SCROLL_NEVER
        val appearancePictureList = mainViewModel.commonProblems?.get(index)?.appearancePictureList
        // Because this is a plain let, a null list takes the else branch: the heading and recycler
        // stay visible and null is submitted. Only an empty list hides them.
        appearancePictureList.let {
            if (it?.isEmpty() == true) {
                appearancePictureAdapter.submitList(emptyList())
                binding.root.findViewById<View>(R.id.tvAppearance).visibility = View.GONE
                binding.recyclerPlants.visibility = View.GONE
            } else {
                binding.root.findViewById<View>(R.id.tvAppearance).visibility = View.VISIBLE
                binding.recyclerPlants.visibility = View.VISIBLE
                appearancePictureAdapter.submitList(appearancePictureList)
            }
        }

        typeAdapter = MixedListAdapter(1)
        binding.recyclerTags.adapter = typeAdapter
        binding.recyclerTags.overScrollMode = View.OVER_SCROLL_NEVER
        val typeList = mainViewModel.commonProblems?.get(index)?.typeList
        // Both null and empty hide the tag recycler and noteView together and submit an empty
        // list.
        typeList.let {
            if (it.isNullOrEmpty()) {
                binding.recyclerTags.visibility = View.GONE
                binding.noteView.visibility = View.GONE
                typeAdapter.submitList(emptyList())
            } else {
                binding.recyclerTags.visibility = View.VISIBLE
                binding.noteView.visibility = View.VISIBLE
                typeAdapter.submitList(typeList)
            }
        }

        // The whole text section runs only when selectedProblemIndex is non-null. Otherwise the
        // bound texts and the length-based visibility below keep their layout defaults.
        mainViewModel.selectedProblemIndex?.let {
            val selectedIndex = mainViewModel.selectedProblemIndex ?: 0

            // The "?: """ fallbacks pass empty strings to the binding setters. identifyDetail,
            // causeTwo and symptomsDetail are passed through as possibly null.
            binding.setName(mainViewModel.commonProblems?.get(selectedIndex)?.icon ?: "")
            binding.setGenus(mainViewModel.commonProblems?.get(selectedIndex)?.type ?: "")
            binding.setFamily(mainViewModel.commonProblems?.get(selectedIndex)?.title ?: "")
            binding.setCare(mainViewModel.commonProblems?.get(selectedIndex)?.identifyTitle ?: "")
            binding.setWater(mainViewModel.commonProblems?.get(selectedIndex)?.identifyDetail)
            binding.setHumidity(mainViewModel.commonProblems?.get(selectedIndex)?.pictureTitle ?: "")
            binding.setScientificName(mainViewModel.commonProblems?.get(selectedIndex)?.aboutTitle ?: "")
            // An empty aboutDetail hides titleView, subtitleView and scientificNameView. The later
            // aboutDetail block can change scientificNameView again only when the text is
            // non-empty.
            mainViewModel.commonProblems?.get(selectedIndex)?.aboutDetail.let { detail ->
                if (detail.isNullOrEmpty()) {
                    binding.titleView.visibility = View.GONE
                    binding.subtitleView.visibility = View.GONE
                    binding.scientificNameView.visibility = View.GONE
                } else {
                    binding.titleView.visibility = View.VISIBLE
                    binding.subtitleView.visibility = View.VISIBLE
                    binding.setCommonName(detail)
                }
            }
            mainViewModel.commonProblems?.get(selectedIndex)?.preventLast.let { detail ->
                if (detail.isNullOrEmpty()) {
                    binding.soilView.visibility = View.GONE
                } else {
                    binding.setSoil(detail)
                    binding.soilView.visibility = View.VISIBLE
                }
            }
            // causeOne decides whether cardCauses is shown at all. When it is shown, the card gets
            // causeTitle, causeOne as familyView's text and causeTwo through setSunlight.
            mainViewModel.commonProblems?.get(selectedIndex)?.causeOne.let { detail ->
                if (detail.isNullOrEmpty()) {
                    binding.root.findViewById<View>(R.id.cardCauses).visibility = View.GONE
                } else {
                    binding.root.findViewById<View>(R.id.cardCauses).visibility = View.VISIBLE
                    binding.setCauseTitle(mainViewModel.commonProblems?.get(selectedIndex)?.causeTitle ?: "")
                    binding.familyView.text = detail
                    binding.setSunlight(mainViewModel.commonProblems?.get(selectedIndex)?.causeTwo)
                }
            }

            // This and the causeTwo block further down both hide genusView and toxicityView on
            // empty input. Only the later block handles the non-empty length check.
            mainViewModel.commonProblems?.get(selectedIndex)?.causeTwo.let { detail ->
                if (detail.isNullOrEmpty()) {
                    binding.genusView.visibility = View.GONE
                    binding.toxicityView.visibility = View.GONE
                }
            }
            // The length rule used by the next blocks: more than 300 characters limits the text
            // view to 4 lines and shows the paired view. Otherwise maxLines is 500 and the paired
            // view is hidden. A 301-character causeOne gives familyView 4 lines and shows
            // propagationView.
            mainViewModel.commonProblems?.get(selectedIndex)?.causeOne.let { detail ->
                if (detail.isNullOrEmpty()) {
                    binding.propagationView.visibility = View.GONE
                } else {
                    if (detail.length > 300) {
                        binding.propagationView.visibility = View.VISIBLE
                        binding.familyView.maxLines = 4
                    } else {
                        binding.propagationView.visibility = View.GONE
                        binding.familyView.maxLines = 500
                    }
                }
            }

            // Same 300-character rule for causeTwo, paired as genusView's line limit with
            // toxicityView.
            mainViewModel.commonProblems?.get(selectedIndex)?.causeTwo.let { detail ->
                if (detail.isNullOrEmpty()) {
                    binding.toxicityView.visibility = View.GONE
                    binding.genusView.visibility = View.GONE
                } else {
                    if (detail.length > 300) {
                        binding.toxicityView.visibility = View.VISIBLE
                        binding.genusView.maxLines = 4
                    } else {
                        binding.toxicityView.visibility = View.GONE
                        binding.genusView.maxLines = 500
                    }
                }
            }
            // symptomsTitle alone decides whether bottomContainer is shown. symptomsDetail is
            // bound with it even if it is null.
            mainViewModel.commonProblems?.get(selectedIndex)?.symptomsTitle.let { detail ->
                if (detail.isNullOrEmpty()) {
                    binding.bottomContainer.visibility = View.GONE
                } else {
                    binding.bottomContainer.visibility = View.VISIBLE
                    binding.setPruning(mainViewModel.commonProblems?.get(selectedIndex)?.symptomsTitle ?: "")
                    binding.setPruningDetail(mainViewModel.commonProblems?.get(selectedIndex)?.symptomsDetail)
                }
            }
            // preventTitle is bound without a visibility check, so an empty title still leaves its
            // view in place.
            binding.setTemperature(mainViewModel.commonProblems?.get(selectedIndex)?.preventTitle ?: "")

            // The "?.let" skips the block when identifyDetail is null, so only an empty string
            // reaches the hiding branch. A null value leaves sizeView as laid out.
            mainViewModel.commonProblems?.get(selectedIndex)?.identifyDetail?.let { detail ->
                if (detail.isNullOrEmpty()) {
                    binding.sizeView.visibility = View.GONE
                } else {
                    if (detail.length > 300) {
                        binding.sizeView.visibility = View.VISIBLE
                        binding.waterView.maxLines = 4
                    } else {
                        binding.sizeView.visibility = View.GONE
                        binding.waterView.maxLines = 500
                    }
                }
            }

            // Runs after the earlier aboutDetail block, so for non-empty text this decides the
            // final visibility of scientificNameView. The text gets 4 lines above 300 characters
            // and 500 otherwise.
            mainViewModel.commonProblems?.get(selectedIndex)?.aboutDetail?.let { detail ->
                if (detail.isNullOrEmpty()) {
                    binding.scientificNameView.visibility = View.GONE
                    binding.subtitleView.visibility = View.GONE
                } else {
                    if (detail.length > 300) {
                        binding.scientificNameView.visibility = View.VISIBLE
                        binding.subtitleView.maxLines = 4
                    } else {
                        binding.scientificNameView.visibility = View.GONE
                        binding.subtitleView.maxLines = 500
                    }
                }
            }

            // Same 300-character rule for symptomsDetail, with growthView shown or hidden and
            // flowerView's line limit set to match.
            mainViewModel.commonProblems?.get(selectedIndex)?.symptomsDetail.let { detail ->
                if (detail.isNullOrEmpty()) {
                    binding.growthView.visibility = View.GONE
                } else {
                    if (detail.length > 300) {
                        binding.growthView.visibility = View.VISIBLE
                        binding.flowerView.maxLines = 4
                    } else {
                        binding.growthView.visibility = View.GONE
                        binding.flowerView.maxLines = 500
                    }
                }
            }
        }
    }
    /**
     * The image state is stored on the activity-scoped view model, not passed to the dialog, so
     * the fields must be set before show is called. image is set to null and the list goes into
     * url, so the shared holder carries this call's images.
     */
    fun showFullImageDialog(images: List<String>, position: Int, additional: Boolean) {
        // lifecycleScope runs this on the main thread and cancels it once the sheet's lifecycle is
        // destroyed.
        lifecycleScope.launch {
            try {
                mainViewModel.fullImage.apply {
                    this.position = position
                    image = null
                    url = images
                    isCommonProblem = additional
                }
                val fullImageDialogFragment = FullImageDialog()
                // The dialog is shown through childFragmentManager, so it belongs to this sheet
                // and not to the activity.
                fullImageDialogFragment.show(childFragmentManager, "FullImageDialog")
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
