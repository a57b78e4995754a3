/*
 * A full-screen subscription offer shown as a dialog fragment that can't be cancelled.
 * onCreateView sets up an edge-to-edge window with dark status bar styling and inflates the
 * binding. onViewCreated styles the terms text and wires the three click listeners. It also
 * subscribes to the billing products so that productDetails and selectedOfferToken fill in once
 * products arrive. The binding lives only between onCreateView and onDestroyView, so each
 * binding!! access assumes the view exists. The companion helpers build styled SpannableStrings
 * for price-style text.
 */
package com.syneza.plantdetection.views.dialog

import android.content.Context
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window

import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope

import com.android.billingclient.api.ProductDetails
import android.content.Intent
import android.net.Uri
import app.extensions.setExternalLaunchState
import app.dispatch.DisplayHelper
import app.databinding.PremiumDialogBinding
import app.hilt.base.InjectableFragment
import app.base.UiCallback
import observers.ObserverAdapter
import app.util.delay
import app.util.setBlackBackground
import app.util.setTransparentBackground
import app.util.shakeView

import app.billing2.BillingManager
import com.syneza.plantdetection.MainViewModel

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.launch

import plant.identifier.plantparentai.app.R

@AndroidEntryPoint
class PremiumDialog : InjectableFragment(6) {

    var binding: PremiumDialogBinding? = null

    val mainViewModel: MainViewModel by activityViewModels()

    @Inject
    lateinit var billingClientLifecycle: BillingManager

    /**
     * Picks the first non-null ProductDetails in the map's iteration order and its first offer's
     * token. For example, {a: null, b: X} gives X. If X has no subscriptionOfferDetails, the token
     * becomes null. An empty or all-null map leaves both fields unchanged.
     */
    private val billingObserver = Observer<Map<String, ProductDetails?>> { data ->
        data?.values?.firstOrNull { it != null }?.let {
            productDetails = it
            selectedOfferToken = it.subscriptionOfferDetails?.firstOrNull()?.offerToken
        }
    }

    override fun getTheme(): Int {
        return R.style.dialog_privacy_width_theme
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // The dialog background is set again with setTransparentBackground in onViewCreated, which
        // runs after this.
        dialog?.let { setBlackBackground(it) }
        dialog?.window?.apply {
            // Lets the dialog's content draw behind the system bars instead of being inset by
            // them.
            WindowCompat.setDecorFitsSystemWindows(this, false)

            // requestWindowFeature has to run before the dialog's content is set, which a
            // DialogFragment does after onCreateView returns.
            dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)


            WindowInsetsControllerCompat(this, this.decorView).apply {
                // false selects light status bar icons, suited to a dark background.
                isAppearanceLightStatusBars = false
            }

            // Display cutout window attributes exist only from API 28, so older devices skip this.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                DisplayHelper.setShortEdgeCutoutMode(attributes)
            }
        }
        // attachToParent is false because the fragment machinery adds the returned root itself.
        binding = PremiumDialogBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops view references once the view is gone; any binding!! after this point throws.
        binding = null
    }


    // The subscription the dialog sells and the offer its button buys; set once billing has
    // loaded the products.
    var productDetails: ProductDetails? = null
    var selectedOfferToken: String? = null
    private var pendingText: String? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        dialog?.let { setTransparentBackground(it) }
        // Back presses and outside touches don't dismiss the dialog.
        dialog?.setCancelable(false)


        val context: Context = requireActivity()
        val strings = listOf(
            getString(R.string.terms_of_services), getString(R.string.tab_more_to_find)
        )
        val color = ContextCompat.getColor(requireActivity(), R.color.primary_app_color)
        val termsText =
            context.getString(R.string.our_terms_of_services_applies_to_all_purchase_to_find_out_more)
        // Show the linked words in the app colour and in bold
        val spannable = SpannableString(termsText)
        // indexOf styles only the first occurrence of each word and skips a word missing from the
        // localized text. For example, in "Our Terms of Services apply", "Terms of Services" spans
        // 4 to 21.
        strings.forEach { word ->
            val startIndex = termsText.indexOf(word)
            if (startIndex != -1) {
                val endIndex = startIndex + word.length
                spannable.setSpan(
                    ForegroundColorSpan(color),
                    startIndex,
                    endIndex,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                spannable.setSpan(
                    StyleSpan(Typeface.BOLD),
                    startIndex,
                    endIndex,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }

        binding!!.textViewTerms.text = spannable
        binding!!.relativeLayout.shakeView()
        // Registered with the fragment itself rather than viewLifecycleOwner, so it follows the
        // fragment's lifecycle, not the view's.
        billingClientLifecycle.productsLiveData.observe(this, billingObserver)

        // Bound to viewLifecycleOwner, so it stops receiving updates when the view is destroyed.
        mainViewModel.scanCountLive.observe(viewLifecycleOwner, ObserverAdapter(18, UiCallback(this, 18)))

        // The terms open the privacy policy, the close button dismisses, the subscribe button
        // buys the selected offer (PremiumDialogClickListener 0, 1, 2).
        binding!!.textViewTerms.setOnClickListener(PremiumDialogClickListener(this, 0))
        binding!!.rlClose.setOnClickListener(PremiumDialogClickListener(this, 1))
        binding!!.relativeLayout.setOnClickListener(PremiumDialogClickListener(this, 2))
    }

    /**
     * Marks the external launch state before leaving the app for the browser. Any exception, such
     * as no app handling ACTION_VIEW, is only logged, and the dialog stays open.
     */
    fun openPrivacyPolicy() {
        try {
            requireActivity().setExternalLaunchState(false)
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.privacy_policy_link))))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * A null view does nothing. Otherwise the caller suspends while that view ignores clicks for
     * one second.
     */
    suspend fun trackClick(view: View?) {
        view?.let { disableClickBriefly(it) }
    }

    private suspend fun disableClickBriefly(view: View) {
        // Re-enabled only after the delay returns, so repeated taps within 1000 ms are ignored.
        view.isClickable = false
        delay(1_000L)
        view.isClickable = true
    }

    companion object {
        @JvmStatic
        fun styleParts(
            text: String, partsToStyle: List<String>, relativeSize: Float, color: Int
        ): SpannableString {
            val spannable = SpannableString(text)
            partsToStyle.forEach { part ->
                val startIndex = text.indexOf(part)
                if (startIndex != -1) {
                    spannable.setSpan(
                        RelativeSizeSpan(relativeSize),
                        startIndex,
                        startIndex + part.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    spannable.setSpan(
                        ForegroundColorSpan(color),
                        startIndex,
                        startIndex + part.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }
            return spannable
        }

        @JvmStatic
        fun styleStrikethrough(
            text: String, strikethroughText: String, highlightText: String, color: Int
        ): SpannableString {
            val spannable = SpannableString(text)

            val strikethroughStart = text.indexOf(strikethroughText)
            if (strikethroughStart != -1) {
                spannable.setSpan(
                    StrikethroughSpan(),
                    strikethroughStart,
                    strikethroughStart + strikethroughText.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }

            val highlightStart = text.indexOf(highlightText)
            if (highlightStart != -1) {
                spannable.setSpan(
                    ForegroundColorSpan(color),
                    highlightStart,
                    highlightStart + highlightText.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            return spannable
        }

        const val DEFAULT_VALUE = 0
    }
}
