/*
 * Shows a plant care article passed in the navigation arguments: a title, a main image, a table of
 * key facts, a photo gallery and an HTML body rendered in a WebView. onCreateView inflates the
 * data binding, onViewCreated fills it from navArgs.careDetail, and onDestroyView detaches the
 * gallery adapter and drops the binding, so the binding is non-null only between those calls. Each
 * fact row prefers its plain field, falls back to the u00a0-suffixed twin, converts the value with
 * htmlToPlainText, and hides its group when both are empty. Back presses, the toolbar icon and the
 * primary card all leave through showCareInterAd, which navigates up once the interstitial is
 * done. Tapping a gallery photo writes the image list and position into the activity-scoped
 * MainViewModel before FullImageDialog opens.
 */
package com.syneza.plantdetection.views.dashboard.home.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.activity.OnBackPressedCallback
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import adapters.MultiTypeListAdapter
import app.databinding.PlantDetailBaseBinding
import app.fragments.CarePlantDetailFragmentArgs
import app.fragments.CarePlantDetailFragmentBase
import app.util.htmlToPlainText
import app.util.unescapeHtml
import com.syneza.plantdetection.MainActivity
import com.syneza.plantdetection.MainViewModel
import com.syneza.plantdetection.views.dialog.FullImageDialog
import com.hm.admanagerx.AdConfigManager
import com.hm.admanagerx.AdManager
import kotlinx.coroutines.launch
import plant.identifier.plantparentai.app.R

class CarePlantDetailFragment : CarePlantDetailFragmentBase() {

    companion object {
        /**
         * Index into careDetail.images of the picture used as the main image, so the first entry
         * is the one shown.
         */
        const val defaultIndex = 0
    }

    /**
     * Assigned in onCreateView and cleared in onDestroyView; every binding!! below throws if it
     * runs outside that window.
     */
    private var binding: PlantDetailBaseBinding? = null
    /**
     * careDetail may be null; onViewCreated then only sets up the header and the gallery adapter
     * and leaves the content empty.
     */
    val navArgs by navArgs<CarePlantDetailFragmentArgs>()
    /**
     * Scoped to the host activity, so the fullImage values written in showFullImageDialog outlive
     * this fragment's view.
     */
    val mainViewModel: MainViewModel by activityViewModels()
    /**
     * Back goes through the care interstitial, as the toolbar's button does; the article is left
     * once the ad is over.
     */
    private val onBackPressedCallback = onBackPressed {
        showCareInterAd()
    }
    /**
     * Assigned in onViewCreated before the RecyclerView gets it; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var photoGalleryAdapter: MultiTypeListAdapter
    /**
     * The callback is created enabled and never disabled, so while registered it takes every back
     * press and none reaches the default handling.
     */
    private fun onBackPressed(block: () -> Unit) = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() = block()
    }

    fun showCareInterAd() {
        // Skipped when the fragment is detached. The cast throws if the host activity is not
        // MainActivity. When the ad is over (or could not show) the article is left.
        activity?.let { activity ->
            AdManager.showInterstitialAd(
                adManager = AdManager.instance,
                activity = activity as MainActivity,
                placement = AdConfigManager.PLANT_CARE_INTER_AD,
                onComplete = {
                    findNavController().navigateUp()
                },
                onStartAd = {
                },
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment framework attaches the returned root
        // itself.
        binding = DataBindingUtil.inflate<PlantDetailBaseBinding>(
            inflater, R.layout.fragment_care_plant_detail, container, false
        ).apply {
            // Binding to the view lifecycle rather than the fragment's stops layout observers when
            // the view is destroyed, even if the fragment lives on.
            lifecycleOwner = viewLifecycleOwner
        }

        return binding!!.getRoot()
    }

    override fun onDestroyView() {
        // Clearing the adapter first lets the RecyclerView drop it, and with it the click lambda
        // that refers back to this fragment, before the binding reference goes away.
        binding!!.recyclerView.adapter = null
        binding = null
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        // Registered against the view lifecycle, so the dispatcher removes the callback by itself
        // when the view is destroyed.
        activity?.onBackPressedDispatcher?.addCallback(
            viewLifecycleOwner, onBackPressedCallback
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isBarShow(false)
        showHomeAd(false)

        binding!!.innerBinding.closeView.isVisible = false
        navArgs.careDetail?.let {
            // The title is only HTML-unescaped, not stripped of tags as the fact rows are; a null
            // title stays null.
            binding!!.innerBinding.setTitleText(it.title?.let { unescapeHtml(it) })
        }
        // The toolbar icon acts as the back button, so it also passes through the interstitial.
        binding!!.innerBinding.iconView.setOnClickListener {
            showCareInterAd()
        }


        // Tapping a gallery photo opens it full screen
        photoGalleryAdapter = MultiTypeListAdapter({ _, position: Int ->
            showFullImageDialog(position, navArgs.careDetail?.images.orEmpty())
        }, 4)

        // The click lambda reads navArgs.careDetail?.images at tap time, and orEmpty gives an
        // empty list when images is null.
        binding!!.recyclerView.adapter = photoGalleryAdapter
        if (navArgs.careDetail != null) {
            // The primary card is a third way out of the article, through the same interstitial.
            binding!!.primaryCard.setOnClickListener {
                showCareInterAd()
            }
            navArgs.careDetail?.let {

                // mainImage starts as an empty string so it is set even when there are no images;
                // the first image then overwrites it.
                binding!!.also { binding ->
                    binding.mainImage = ""

                    if (!it.images.isNullOrEmpty()) {
                        val imagePath = it.images?.get(defaultIndex)
                        binding.mainImage = imagePath
                    }
                }

                // The whole fact table card depends only on keyVal being non-null; single rows
                // inside it are hidden one by one below.
                if (it.keyVal == null) {
                    binding!!.tertiaryCard.isVisible = false

                } else {
                    binding!!.tertiaryCard.isVisible = true


                    it.keyVal?.also { detailItem ->
                        when {
                            // Each fact follows the same three-way choice. For example,
                            // botanicalName null and botanicalNameu00a0 set to "<i>Ficus</i>"
                            // fails the first two branches, so text2 gets the converted suffixed
                            // value.
                            detailItem.botanicalName.isNullOrEmpty() && detailItem.botanicalNameu00a0.isNullOrEmpty() -> {
                                binding!!.groupEleventh.isVisible = false
                            }

                            // isNullOrEmpty treats a string of spaces as present, so a blank plain
                            // value wins over a filled suffixed one and shows as blank.
                            detailItem.botanicalName.isNullOrEmpty().not() -> {
                                binding!!.text2 = detailItem.botanicalName?.let { htmlToPlainText(it) }
                            }

                            else -> {
                                binding!!.text2 = detailItem.botanicalNameu00a0?.let { htmlToPlainText(it) }

                            }

                        }

                        when {
                            detailItem.plantType.isNullOrEmpty() && detailItem.plantTypeu00a0.isNullOrEmpty() -> {
                                binding!!.groupEleventh.isVisible = false
                            }

                            detailItem.plantType.isNullOrEmpty().not() -> {
                                binding!!.setDescriptionText(detailItem.plantType?.let { htmlToPlainText(it) })
                            }

                            else -> {
                                binding!!.setDescriptionText(detailItem.plantTypeu00a0?.let { htmlToPlainText(it) })
                            }

                        }

                        // commonName has no suffixed twin; an empty or null value only hides its
                        // group.
                        if (detailItem.commonName.isNullOrEmpty()) {
                            binding!!.groupGhost.isVisible = false
                        } else {
                            binding!!.text4 = detailItem.commonName?.let { htmlToPlainText(it) }
                        }
                        when {
                            detailItem.sunExposure.isNullOrEmpty() && detailItem.sunExposureu00a0.isNullOrEmpty() -> {
                                binding!!.groupTenth.isVisible = false
                            }

                            detailItem.sunExposure.isNullOrEmpty().not() -> {
                                binding!!.text5 = detailItem.sunExposure?.let { htmlToPlainText(it) }
                            }

                            else -> {
                                binding!!.text5 = detailItem.sunExposureu00a0?.let { htmlToPlainText(it) }
                            }

                        }

                        // toxicity, like commonName, has a single field and no fallback.
                        if (detailItem.toxicity.isNullOrEmpty()) {
                            binding!!.groupFifth.isVisible = false
                        } else {
                            binding!!.text6 = detailItem.toxicity?.let { htmlToPlainText(it) }
                        }
                        when {
                            // This hides the group only when all four nativeArea and nativeAreas
                            // variants are empty.
                            detailItem.nativeArea.isNullOrEmpty() && detailItem.nativeAreau00a0.isNullOrEmpty() && detailItem.nativeAreas.isNullOrEmpty() && detailItem.nativeAreasu00a0.isNullOrEmpty() -> {
                                binding!!.groupSeventh.isVisible = false
                            }

                            // Order of preference: nativeArea, nativeAreau00a0, nativeAreas,
                            // nativeAreasu00a0; the first non-empty one fills the subtitle.
                            detailItem.nativeArea.isNullOrEmpty().not() -> {
                                binding!!.setSubtitleText(detailItem.nativeArea?.let { htmlToPlainText(it) })
                            }

                            detailItem.nativeAreau00a0.isNullOrEmpty().not() -> {
                                binding!!.setSubtitleText(detailItem.nativeAreau00a0?.let { htmlToPlainText(it) })
                            }

                            // Reached only when both nativeArea variants are empty, so the plural
                            // nativeAreas values serve as the fallback.
                            detailItem.nativeAreas.isNullOrEmpty().not() -> {
                                binding!!.setSubtitleText(detailItem.nativeAreas?.let { htmlToPlainText(it) })
                            }

                            else -> {
                                // Given the first branch, this is reached only when
                                // nativeAreasu00a0 is the sole non-empty value.
                                binding!!.setSubtitleText(detailItem.nativeAreasu00a0?.let { htmlToPlainText(it) })
                            }
                        }


                        when {
                            // Flower colour fills text8 and hides groupFourth when both variants
                            // are empty.
                            detailItem.flowerColor.isNullOrEmpty() && detailItem.flowerColoru00a0.isNullOrEmpty() -> {
                                binding!!.groupFourth.isVisible = false
                            }

                            detailItem.flowerColor.isNullOrEmpty().not() -> {
                                binding!!.text8 = detailItem.flowerColor?.let { htmlToPlainText(it) }
                            }

                            else -> {
                                binding!!.text8 = detailItem.flowerColoru00a0?.let { htmlToPlainText(it) }
                            }

                        }
                        when {
                            // Hardiness zones fill text9, with the same fallback and hiding rule.
                            detailItem.hardinessZones.isNullOrEmpty() && detailItem.hardinessZonesu00a0.isNullOrEmpty() -> {
                                binding!!.groupEighth.isVisible = false
                            }

                            detailItem.hardinessZones.isNullOrEmpty().not() -> {
                                binding!!.text9 = detailItem.hardinessZones?.let { htmlToPlainText(it) }
                            }

                            else -> {
                                binding!!.text9 = detailItem.hardinessZonesu00a0?.let { htmlToPlainText(it) }
                            }

                        }
                        when {
                            // Bloom time is written to the outer binding's titleText, separate
                            // from the header title set on innerBinding.
                            detailItem.bloomTime.isNullOrEmpty() && detailItem.bloomTimeu00a0.isNullOrEmpty() -> {
                                binding!!.groupFirst.isVisible = false
                            }

                            detailItem.bloomTime.isNullOrEmpty().not() -> {
                                binding!!.titleText = detailItem.bloomTime?.let { htmlToPlainText(it) }
                            }

                            else -> {
                                binding!!.titleText = detailItem.bloomTimeu00a0?.let { htmlToPlainText(it) }
                            }

                        }
                        when {
                            detailItem.bloomTime.isNullOrEmpty() && detailItem.bloomTimeu00a0.isNullOrEmpty() -> {
                                binding!!.groupFirst.isVisible = false
                            }

                            detailItem.bloomTime.isNullOrEmpty().not() -> {
                                binding!!.titleText = detailItem.bloomTime?.let { htmlToPlainText(it) }
                            }

                            else -> {
                                binding!!.titleText = detailItem.bloomTimeu00a0?.let { htmlToPlainText(it) }
                            }

                        }
                        when {
                            // Soil pH, mature size, soil type and family below each map to their
                            // own text field and group in the same way.
                            detailItem.soilPH.isNullOrEmpty() && detailItem.soilPHu00a0.isNullOrEmpty() -> {
                                binding!!.groupSecond.isVisible = false
                            }

                            detailItem.soilPH.isNullOrEmpty().not() -> {
                                binding!!.text11 = detailItem.soilPH?.let { htmlToPlainText(it) }
                            }

                            else -> {
                                binding!!.text11 = detailItem.soilPHu00a0?.let { htmlToPlainText(it) }
                            }

                        }
                        when {
                            detailItem.matureSize.isNullOrEmpty() && detailItem.matureSizeu00a0.isNullOrEmpty() -> {
                                binding!!.groupSixth.isVisible = false
                            }

                            detailItem.matureSize.isNullOrEmpty().not() -> {
                                binding!!.text12 = detailItem.matureSize?.let { htmlToPlainText(it) }
                            }

                            else -> {
                                binding!!.text12 = detailItem.matureSizeu00a0?.let { htmlToPlainText(it) }
                            }

                        }
                        when {
                            detailItem.soilType.isNullOrEmpty() && detailItem.soilTypeu00a0.isNullOrEmpty() -> {
                                binding!!.groupThird.isVisible = false
                            }

                            detailItem.soilType.isNullOrEmpty().not() -> {
                                binding!!.text13 = detailItem.soilType?.let { htmlToPlainText(it) }
                            }

                            else -> {
                                binding!!.text13 = detailItem.soilTypeu00a0?.let { htmlToPlainText(it) }
                            }

                        }
                        when {
                            detailItem.family.isNullOrEmpty() && detailItem.familyu00a0.isNullOrEmpty() -> {
                                binding!!.groupNinth.isVisible = false
                            }

                            detailItem.family.isNullOrEmpty().not() -> {
                                binding!!.text14 = detailItem.family?.let { htmlToPlainText(it) }
                            }

                            else -> {
                                binding!!.text14 = detailItem.familyu00a0?.let { htmlToPlainText(it) }
                            }

                        }


                        // Runs after the per-field blocks and sets the description again from the
                        // unsuffixed plantType when present, and the text4 value from commonName
                        // even when null.
                        if (!it.keyVal!!.plantType.isNullOrEmpty()) binding!!.setDescriptionText(it.keyVal!!.plantType?.let { htmlToPlainText(it) })
                        binding!!.text4 = it.keyVal!!.commonName?.let { htmlToPlainText(it) }

                    }
                }




                // A null or empty image list hides the gallery card and submits an empty list, so
                // no photos stay from an earlier list.
                if (it.images.isNullOrEmpty()) {
                    binding!!.secondaryCard.isVisible = false
                    photoGalleryAdapter.submitList(emptyList())
                } else {
                    binding!!.secondaryCard.isVisible = true
                    // This is the same list as it.images, read again through navArgs.
                    photoGalleryAdapter.submitList(navArgs.careDetail?.images)
                }
                // JavaScript stays off, so script in the article text does not run in the WebView;
                // loadWithOverviewMode and textZoom only change how the page is scaled.
                binding!!.webView.settings.apply {
                    javaScriptEnabled = false
                    loadWithOverviewMode = true

                    textZoom = 101
                }
                // With no details the WebView gets no content at all.
                it.details?.let { textDescription ->
                    val regex = Regex("<a[^>]*>(.*?)</a>")
                    // Each pattern matches lazily up to the first closing tag, and without
                    // DOT_MATCHES_ALL "." does not cross line breaks, so a tag whose content spans
                    // lines is left as is. For example, <a href="x">Water</a> daily becomes Water
                    // daily.
                    val regexButton = Regex("<button[^>]*>(.*?)</button>")
                    val regexUse = Regex("<use[^>]*>(.*?)</use>")
                    val regexNS = Regex("<noscript[^>]*>(.*?)</noscript>")
                    // Links keep only their text; buttons, <use> and <noscript> blocks are dropped
                    val cleanText = regex.replace(textDescription) { matchResult ->
                        matchResult.groups[1]?.value ?: ""
                    }.let { a ->
                        regexButton.replace(a, "").let { b ->

                            regexUse.replace(b, "").let {
                                // Buttons, <use> and <noscript> are removed after the links, each
                                // working on the previous result.
                                regexNS.replace(it, "")
                            }
                        }
                    }

                    // The cleaned text is HTML-unescaped only after the tags are stripped, so
                    // escaped tags in the source become real markup in the page.
                    val finalText = """
            <html>
                <head>
                    <style type="text/css">
                        @font-face {
                            font-family: 'MyFont';
                            src: url("fira_sans_regular.ttf");
                        }
                        body {
                            font-family: 'MyFont';
                            font-size: small;
                            text-align: justify;
                        }
                    </style>
                </head>
                <body>
                    ${unescapeHtml(cleanText)}
                </body>
            </html>
        """

                    // The base URL makes the stylesheet's relative font path resolve against the
                    // app's font resources; the data is passed as UTF-8 HTML with no history URL.
                    binding!!.webView.loadDataWithBaseURL(
                        "file:///android_res/font/",
                        finalText,
                        "text/html",
                        "UTF-8",
                        null
                    )
                }

            }
        }
    }

    /**
     * index is the tapped adapter position in image, the list from careDetail.images.
     */
    fun showFullImageDialog(index: Int, image: List<String>) {
        // lifecycleScope runs on the main thread and is cancelled when the fragment is destroyed,
        // so the dialog is never shown after that.
        lifecycleScope.launch {
            try {
                // All three values are written before show(), so they are already set when the
                // dialog is created.
                mainViewModel.fullImage.apply {
                    position = index
                    this.image = null
                    url = image
                }
                // The tag lets the child fragment manager find this dialog; show() commits a
                // transaction and throws if state has already been saved.
                FullImageDialog().show(childFragmentManager, "FullImageDialog")
            } catch (e: Exception) {
                // A failure only prints the stack trace, and the dialog simply does not open.
                e.printStackTrace()
            }
        }
    }

}
