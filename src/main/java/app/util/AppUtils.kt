/*
 * Holds top-level helpers for connectivity and location checks, mail, settings and share intents,
 * dialog and view visibility, text styling, and formatting of plant, price, weather and reminder
 * data. Most helpers stand alone. The linked groups are readAllBytes with joinChunks,
 * showDiscountDialog with calculateSavePercentage, showView, hideView and shakeView,
 * htmlToPlainText with unescapeHtml, and delay with getDispatcher. View changes go through
 * View.post or a main-looper Handler, so they run on the UI thread after work already queued
 * there. The file-level suppressions let this code reach internal kotlinx.coroutines members, such
 * as SharedFlowImpl and DefaultDelay, which createSharedFlow and delay build on.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package app.util

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.Uri
import android.opengl.Matrix
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.core.widgets.ConstraintWidget.DimensionBehaviour
import androidx.core.content.ContextCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.FragmentActivity
import app.databinding.DialogDiscountBinding
import app.dispatch.DisplayHelper
import app.extensions.setExternalLaunchState
import coil.decode.ImageSource
import app.internal.Symbol
import app.logging.ErrorLogger
import androidx.constraintlayout.core.LinearSystem as ConstraintSolver
import app.ui.misc.TextStyleSpan as LinkSpan
import app.toast.CustomToast
import androidx.constraintlayout.core.widgets.ConstraintWidgetContainer as LayoutContainer
import androidx.constraintlayout.core.widgets.ConstraintWidget as LayoutWidget
import com.syneza.plantdetection.application.PlantApplication
import com.syneza.plantdetection.database.model.MyPlantModel
import com.syneza.plantdetection.database.model.PlantReminder
import com.syneza.plantdetection.database.model.ScanPlantInsectModel
import com.syneza.plantdetection.views.dashboard.home.model.HourWeatherItem
import com.syneza.plantdetection.views.dashboard.upload.model.PlantIdentificationResponse
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.DefaultDelay
import kotlinx.coroutines.Delay
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.SharedFlowImpl
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Polymorphic
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.EnumSerializer
import okhttp3.ResponseBody
import okio.BufferedSource
import java.io.File
import java.io.IOException
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Modifier
import java.util.ArrayDeque
import java.util.Arrays
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.math.abs
import kotlin.reflect.KClass
import plant.identifier.plantparentai.app.R

/**
 * Upper bound on the bytes readAllBytes collects and the size joinChunks is asked to build; a few
 * below Int.MAX_VALUE.
 */
private const val MAX_ARRAY_LEN = Int.MAX_VALUE - 8

@JvmField
val noValueSentinel: Symbol = Symbol("NO_VALUE", 8)

@JvmField
val flags = BooleanArray(3)

fun isNetworkAvailable(context: Context): Boolean {
    val connectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    // On API 29 and later, only the active network's transport decides: wifi, cellular or ethernet
    // count as available and any other transport does not. Having a transport doesn't show that
    // the internet can be reached. Older versions use NetworkInfo's connected-or-connecting state
    // instead.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        val network: Network? = connectivityManager.activeNetwork
        val activeNetwork: NetworkCapabilities =
            connectivityManager.getNetworkCapabilities(network) ?: return false
        when {
            activeNetwork.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
            activeNetwork.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
            activeNetwork.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> true
            else -> false
        }
    } else {
        val nwInfo = connectivityManager.activeNetworkInfo
        nwInfo != null && nwInfo.isConnectedOrConnecting
    }
}

fun FragmentActivity.isLocationEnabled(): Boolean {
    val locationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
    // True when either the GPS or the network provider is on; the passive provider is not checked.
    return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) || locationManager.isProviderEnabled(
        LocationManager.NETWORK_PROVIDER
    )
}

fun logMessage(tag: String?, message: String) {
    // Intentionally does nothing.
}

fun sendFeedbackEmail(context: FragmentActivity, title: String) {
    try {
        context.setExternalLaunchState(false)
        val i = Intent(Intent.ACTION_SEND).apply {
            // Pins the send to a single mail app package. If that app is missing, startActivity
            // throws and the catch below takes over.
            setPackage("com.google.android.gm")
            putExtra(
                Intent.EXTRA_EMAIL,
                arrayOf("feedback@mailbox.example")
            )
            putExtra(
                Intent.EXTRA_SUBJECT,
                title
            )
        }
        context.startActivity(i)
    } catch (e: Exception) {
        e.printStackTrace()
        // If the Gmail-targeted send fails, the generic mailto chooser is tried instead. A failure
        // here is caught and logged.
        val i = Intent(Intent.ACTION_SENDTO)
        // SENDTO with a bare mailto: URI lets only mail apps answer; the recipient still comes
        // from EXTRA_EMAIL.
        i.data = Uri.parse("mailto:")
        i.putExtra(
            Intent.EXTRA_EMAIL,
            arrayOf("feedback@mailbox.example")
        )
        i.putExtra(
            Intent.EXTRA_SUBJECT, title
        )
        try {
            context.startActivity(i)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}

/**
 * translateM and rotateM post-multiply matrix, so a point is shifted by -0.5, rotated by angle
 * degrees about z, then shifted back, on top of whatever matrix already held. For example, with
 * angle 90 the point (1, 0.5) goes to (0.5, 0), then to (0, 0.5), then to (0.5, 1).
 */
fun rotateAroundCenter(matrix: FloatArray, angle: Float) {
    // Translate to origin (0.5, 0.5) is center in normalized [0,1] quad
    Matrix.translateM(matrix, 0, 0.5f, 0.5f, 0f)

    // Apply rotation
    Matrix.rotateM(matrix, 0, angle, 0f, 0f, 1f)

    // Translate back
    Matrix.translateM(matrix, 0, -0.5f, -0.5f, 0f)
}

fun unescapeHtml(input: String): String {
    // Example: "Tom &amp; Jerry u2013 show" becomes "Tom and Jerry - show". The replacements run
    // in the order written, on the whole string.
    var result = input
    // "&amp;" becomes the word "and". Unicode escapes lacking their backslash are matched as plain
    // text.
    result = result.replace("&amp;", "and")
        .replace("u00a0", "")
        .replace("u2018", "")
        .replace("u2019", "")
        .replace("u2013", "-")
        .replace("&#39;", "'")
    return result
}

fun postToMainThread(runnable: Runnable) {
    val mainHandler = Handler(Looper.getMainLooper())
    // A zero delay still queues the runnable, so it runs on a later pass of the main loop even
    // when called from the main thread. A new Handler is made on each call.
    mainHandler.postDelayed(runnable, 0)
}

fun setBlackBackground(dialog: Dialog) {
    val window: Window? = dialog.window
    // Does nothing if the dialog has no window; the transparent variant below works the same way.
    window?.setBackgroundDrawableResource(android.R.color.black)
}

fun postDeferred(view: View) {
    // Posting defers the focus request until the view's queue runs, for example after it is
    // attached and laid out.
    view.post { view.requestFocus() }
}

fun getPlantImage(myPlantModel: MyPlantModel): String {
    val imagesList = myPlantModel.input?.images
    var imageUrl = ""
    // A null or empty list gives an empty URL.
    if (!imagesList.isNullOrEmpty()) {
        imageUrl = imagesList[0].toString()
    }
    return imageUrl
}

fun getPlantName(myPlantModel: MyPlantModel): String {
    val suggestionsList = myPlantModel.suggestionsItem
    var plantName = ""
    if (suggestionsList != null) {
        // The name is read through toString, so a null name gives the text "null" and a null
        // suggestions item gives "".
        plantName = suggestionsList.name.toString()
    }
    return plantName
}

fun buildShareText(response: ScanPlantInsectModel, index: Int, context: Context): String {
    val playUrl = context.getString(R.string.app_play_url)
    val shareText = StringBuilder()

    // The ?. chain only guards against nulls; index is not range-checked here. A missing link
    // anywhere in the chain leaves the text empty.
    response.plantModel
        ?.result
        ?.classification
        ?.suggestions
        ?.get(index)
        ?.let { suggestion ->
            shareText.append("I found out it's called ${suggestion.name} using Plant Scanner. Give the app a try too!\n")
            shareText.append("$playUrl\n\n")
            suggestion.details
                ?.description
                ?.let { shareText.append(it.value) }
        }

    return shareText.toString()
}

fun buildShareMessage(response: PlantIdentificationResponse, index: Int, context: Context): String {
    val playUrl = context.getString(R.string.app_play_url)
    val message = StringBuilder()
    // Builds the same text as buildShareText, from a PlantIdentificationResponse, which holds
    // result directly rather than under plantModel.
    response.result
        ?.classification
        ?.suggestions
        ?.get(index)
        ?.let { suggestion ->
            message.append("I found out it's called ${suggestion.name} using Plant Scanner. Give the app a try too!\n")
            message.append("$playUrl\n\n")
            suggestion.details
                ?.description
                ?.let { message.append(it.value) }
        }

    return message.toString()
}

fun getSimilarImageUrl(response: ScanPlantInsectModel, index: Int): String {
    // Returns the URL of the first similar image for the suggestion at index, or "" if any link in
    // the chain is null.
    return response
        .plantModel
        ?.result
        ?.classification
        ?.suggestions
        ?.get(index)
        ?.similarImages
        ?.get(0)
        ?.url
        ?: ""
}

fun getSimilarImageUrlFromResponse(response: PlantIdentificationResponse, index: Int): String {
    // Same lookup as getSimilarImageUrl, one level shallower.
    return response
        .result
        ?.classification
        ?.suggestions
        ?.get(index)
        ?.similarImages
        ?.get(0)
        ?.url
        ?: ""
}

fun setTransparentBackground(dialog: Dialog) {
    val window: Window? = dialog.window
    window?.setBackgroundDrawableResource(android.R.color.transparent)
}

/**
 * Builds the discount dialog from DialogDiscountBinding and returns it without showing it; the
 * caller must call show(). The cancel option is revealed only after a delay, and onCancelClick
 * fires from both the cancel view and the back key.
 */
fun showDiscountDialog(
    context: FragmentActivity, actualPrice: String?, discountedPrice: String?,
    onUpgradeClick: () -> Unit,
    onCancelClick: () -> Unit
): AlertDialog? {
    val builder = AlertDialog.Builder(context, R.style.CustomDialogTheme)
    val binding = DialogDiscountBinding.inflate(LayoutInflater.from(context))
    try {
        // Set the custom layout to the dialog
        builder.setView(binding.root)

        val dialog = builder.create()
        // Touches outside and the default back handling can't close the dialog; the key listener
        // below handles back itself.
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        dialog.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                dialog.dismiss()
                onCancelClick()
                return@setOnKeyListener true
            }
            return@setOnKeyListener false
        }

        // Retrieve and apply elements in the custom layout
        val actualAmountTextView = binding.actualAmountOneTv
        // Starts an endless shake on the upgrade view; the animator is not kept, so nothing here
        // stops it.
        binding.upgradeTv.shakeView()

        val cancelTextView = binding.cancelTv
        cancelTextView.setOnClickListener {
            // Handle Cancel button click
            dialog.dismiss()
            onCancelClick()
        }
        val upgradeButton = binding.upgradeTv
        upgradeButton.setOnClickListener {
            // Handle Upgrade button click
            onUpgradeClick()
        }

        // Set actual price
        if (actualPrice.isNullOrEmpty().not()) {
            Log.e("Dialog", "showDiscountDialog: actualPrice = $actualPrice")
            // The "." check comes first, so "1,299.50" shows "1,299" and ".50", while "9,99" shows
            // "9" and ",99". A part after the separator equal to exactly "00" hides the second
            // view, so "12.00" shows just "12".
            if (actualPrice!!.contains(".")) {
                val splitData = actualPrice.substringBefore(".")
                actualAmountTextView.text = splitData
                val splitData2 = actualPrice.substringAfter(".")
                val number: String = splitData2

                if (number != "00") {
                    binding.actualAmountTwoTv.text = ".$number"
                    showView(binding.actualAmountTwoTv)
                } else {
                    hideView(binding.actualAmountTwoTv)
                }

            } else if (actualPrice.contains(",")) {
                val splitData = actualPrice.substringBefore(",")
                actualAmountTextView.text = splitData
                val splitData2 = actualPrice.substringAfter(",")
                val number: String = splitData2

                if (number != "00") {
                    binding.actualAmountTwoTv.text = ",$number"
                    showView(binding.actualAmountTwoTv)
                } else {
                    hideView(binding.actualAmountTwoTv)
                }
            } else {
                actualAmountTextView.text = actualPrice
            }
        }

        // Set discounted price
        if (discountedPrice.isNullOrEmpty().not()) {
            Log.e("Dialog", "showDiscountDialog: discountedPrice = $discountedPrice")
            // Splits the discounted price with the same rules as the actual price above.
            if (discountedPrice!!.contains(".")) {
                val splitData = discountedPrice.substringBefore(".")
                binding.discountedAmountOneTv.text = splitData
                val splitData2 = discountedPrice.substringAfter(".")
                val number: String = splitData2

                if (number != "00") {
                    binding.discountedAmountTwoTv.text = ".$number"
                    showView(binding.discountedAmountTwoTv)
                } else {
                    hideView(binding.discountedAmountTwoTv)
                }
            } else if (discountedPrice.contains(",")) {
                val splitData = discountedPrice.substringBefore(",")
                binding.discountedAmountOneTv.text = splitData
                val splitData2 = discountedPrice.substringAfter(",")
                val number: String = splitData2

                if (number != "00") {
                    binding.discountedAmountTwoTv.text = ",$number"
                    showView(binding.discountedAmountTwoTv)
                } else {
                    hideView(binding.discountedAmountTwoTv)
                }
            } else {
                binding.discountedAmountOneTv.text = discountedPrice
            }
        }

        val savePercentage =
            context.getString(R.string.unlock_exclusive_discount, calculateSavePercentage(actualPrice,discountedPrice))
        binding.offerTitleTv.text = savePercentage
        // Hidden by INVISIBLE rather than GONE, so the layout keeps the cancel view's space until
        // it is revealed.
        cancelTextView.post { cancelTextView.visibility = View.INVISIBLE }

        // Reveal the cancel option after a short delay
        Handler(Looper.getMainLooper()).postDelayed({
            if (dialog.isShowing) {
                showView(binding.cancelTv)
            }
        }, 2500)
        return dialog
    } catch (e: Exception) {
        // Any failure while building, including an unparsable price, is logged, and the function
        // returns null instead of a dialog.
        ErrorLogger.log(e)
        return null
    }
}

fun FragmentActivity.showSoftKeyboard() {
    try {
        val im = getSystemService(
            Context.INPUT_METHOD_SERVICE
        ) as InputMethodManager
        // Does nothing when no view has focus. SHOW_FORCED asks the keyboard to stay up until
        // hidden explicitly, unlike showKeyboard's SHOW_IMPLICIT.
        currentFocus?.let { im.showSoftInput(it, InputMethodManager.SHOW_FORCED) }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

fun buildLinkedText(context: Context, stringList: List<Pair<String, Boolean>>): SpannableStringBuilder {
    val spannable = SpannableStringBuilder()
    for ((first, second) in stringList) {
        val lightLink: String = first
        val isLight = second
        // New span objects are made for every entry, so no span instance is attached to two
        // strings. The boolean picks the span built with 0 when true and the one built with 1 when
        // false.
        val lightBrush = LinkSpan(context, 0)
        val darkBrush = LinkSpan(context, 1)
        val spannableString = SpannableString(lightLink).apply {
            setSpan(if (isLight) lightBrush else darkBrush, 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        // The space is also added after the last entry, so any non-empty result ends with a space;
        // an empty list gives an empty builder.
        spannable.append(spannableString).append(" ") // Add a space between links
    }
    return spannable
}

fun makeLinkSpan(context: Context,text: String,isDarkSpan:Boolean): SpannableString {
    val lightGradientBrush = LinkSpan(context, 2)
    val darkGradientBrush = LinkSpan(context, 3)
    return SpannableString(text).apply {
        // isDarkSpan true selects the span built with 2; false selects the one built with 3.
        setSpan(if (isDarkSpan.not()) darkGradientBrush else lightGradientBrush, 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}

fun applyLightStatusBar(context: Activity) {
    // setTheme only affects views inflated afterwards, so it must be called before the activity
    // sets its content view.
    context.setTheme(R.style.AppTheme_StatusBarLight)
    context.window.statusBarColor =
        ContextCompat.getColor(context, R.color.top_gradient)
    val window = context.window
    val view = context.window.decorView
    // Light status bar appearance switches the status bar icons to dark, to contrast with the
    // gradient colour set above.
    WindowInsetsControllerCompat(window, view).isAppearanceLightStatusBars = true
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        // The cutout call is limited to API 28 and later.
        DisplayHelper.setShortEdgeCutoutMode(context.window.attributes)
    }
}

// Reads the whole stream into growing chunks, then joins them into one array.
@Throws(IOException::class)
fun readAllBytes(source: java.io.InputStream): ByteArray {
    // Chunks are kept in read order; joinChunks takes them from the head.
    val chunks = ArrayDeque<ByteArray>(20)

    var totalBytes = 0
    // totalBytes is still 0 here, so highestOneBit returns 0 and bufferSize starts at 128.
    var bufferSize = minOf(DEFAULT_BUFFER_SIZE, maxOf(128, Integer.highestOneBit(totalBytes) * 2))

    while (totalBytes < MAX_ARRAY_LEN) {
        // Read up to `bufferSize` bytes, filling `chunk`.
        var off = 0
        // The last chunk is trimmed so the running total can never pass MAX_ARRAY_LEN.
        val chunkSize = minOf(bufferSize, MAX_ARRAY_LEN - totalBytes)
        val chunk = ByteArray(chunkSize)
        // Each chunk is added before reading. An empty stream therefore leaves one unfilled
        // 128-byte chunk, and joinChunks with a total of 0 turns it into an empty array.
        chunks.add(chunk)

        while (off < chunkSize) {
            val amount = source.read(chunk, off, chunkSize - off)
            // Example: 300 bytes fill the 128-byte chunk and put 172 bytes into the 512-byte
            // chunk. End of stream then joins them with totalBytes 300.
            if (amount == -1) return joinChunks(chunks, totalBytes)
            off += amount
            totalBytes += amount
        }

        // Sizes go 128, 512, 2048, 8192 by quadrupling, then double from 16384 on. The Long
        // product avoids overflow before the clamp below.
        val grown = bufferSize.toLong() * (if (bufferSize < 4096) 4 else 2)
        bufferSize = when {
            grown > Int.MAX_VALUE -> Int.MAX_VALUE
            grown < Int.MIN_VALUE -> Int.MIN_VALUE
            else -> grown.toInt()
        }
    }

    // Reached only after exactly MAX_ARRAY_LEN bytes; one more byte means the input can't fit in
    // one array.
    if (source.read() != -1) {
        throw OutOfMemoryError("input is too large to fit in a byte array")
    }
    return joinChunks(chunks, MAX_ARRAY_LEN)
}

fun Context.showToast(message: String) {
    CustomToast(this, message, Toast.LENGTH_LONG).showToast()
}

fun showView(view: View) {
    // Posting makes the change on the view's UI thread, so it can be called from any thread.
    // hideView below works the same way with GONE.
    view.post { view.visibility = View.VISIBLE }
}

fun createSharedFlow(
    replay: Int = 0,
    extraBufferCapacity: Int = 0,
    onBufferOverflow: BufferOverflow = BufferOverflow.SUSPEND
): kotlinx.coroutines.flow.MutableSharedFlow<Any?> {
    // Rejects the same bad arguments that kotlinx.coroutines' MutableSharedFlow factory checks,
    // then builds the internal SharedFlowImpl directly.
    require(replay >= 0) { "replay cannot be negative, but was $replay" }
    require(extraBufferCapacity >= 0) { "extraBufferCapacity cannot be negative, but was $extraBufferCapacity" }
    // A drop policy other than SUSPEND needs some buffer to drop from, so at least one of the two
    // sizes must be positive.
    require(replay > 0 || extraBufferCapacity > 0 || onBufferOverflow == BufferOverflow.SUSPEND) {
        "replay or extraBufferCapacity must be positive with non-default onBufferOverflow strategy $onBufferOverflow"
    }
    val bufferCapacity0 = replay + extraBufferCapacity
    // The sum can wrap negative: replay Int.MAX_VALUE plus 1 extra becomes negative and is clamped
    // to Int.MAX_VALUE.
    val bufferCapacity = if (bufferCapacity0 < 0) Int.MAX_VALUE else bufferCapacity0
    return SharedFlowImpl(replay, bufferCapacity, onBufferOverflow)
}

fun View.shakeView() {
    // Moves between -10 and +10 pixels along x, reversing every 500 ms, forever. The start is
    // posted so it runs on the view's UI thread.
    val animator = ObjectAnimator.ofFloat(this, "translationX", -10f, 10f).apply {
        duration = 500 // Duration in milliseconds
        repeatCount = ValueAnimator.INFINITE
        repeatMode = ValueAnimator.REVERSE
    }
    post { animator.start() }
}

fun getColorWithAlpha(context: Context, colorResId: Int): Int {
    val color = context.resources.getColor(colorResId, context.theme)
    // Keeps the colour's RGB and sets alpha to 90 of 255, about 35% opacity.
    return Color.argb(90, Color.red(color), Color.green(color), Color.blue(color))
}

fun applyGradientText(textView: TextView) {
    val text = textView.text.toString()
    val paint = textView.paint
    val width = paint.measureText(text)

    // The gradient runs from the top-left to (text width, text size), so it is diagonal. The width
    // is measured once, so later text changes keep the old width until this is called again.
    val textShader = LinearGradient(
        0f, 0f, width, textView.textSize,
        intArrayOf(
            ContextCompat.getColor(textView.context, R.color.pro_gradient_yellow),
            ContextCompat.getColor(textView.context, R.color.pro_gradient_orange)
        ),
        null, Shader.TileMode.REPEAT
    )
    textView.paint.shader = textShader
    textView.invalidate()
}

fun calculateSavePercentage(actualPrice: String?, discountedPrice: String?): String {
    // If either price is null or empty, the result is just "%".
    if (actualPrice.isNullOrEmpty().not() && discountedPrice.isNullOrEmpty().not()) {
        val actualNumber = actualPrice!!.replace(Regex("[^\\d.]"), "").toDouble()
        val discountedNumber = discountedPrice!!.replace(Regex("[^\\d.]"), "").toDouble()
        // toInt truncates before subtracting: 4.99 over 9.99 gives 49.95, which becomes 49, so the
        // result is "51%".
        val savePercentage100 = 100 - (discountedNumber / actualNumber * 100).toInt()
        Log.e("none", "calculateSavePercentage: " + savePercentage100)
        return "" + savePercentage100 + "%"
    } else {
        return "%"
    }
}

/**
 * For each axis where the container is not WRAP_CONTENT and the widget is MATCH_PARENT, pins the
 * widget's two anchors in the solver to its margins and writes the same position and size into the
 * widget. Index 0 of the behaviour lists is the horizontal axis and index 1 the vertical.
 */
fun resolveMatchConstraint(
    container: LayoutContainer,
    solver: ConstraintSolver,
    widget: LayoutWidget
) {
    // Both resolution fields are reset first, so an axis that doesn't match below keeps -1.
    widget.mHorizontalResolution = -1
    widget.mVerticalResolution = -1
    if (container.mListDimensionBehaviors[0] != DimensionBehaviour.WRAP_CONTENT && widget.mListDimensionBehaviors[0] == DimensionBehaviour.MATCH_PARENT) {
        // Example: a container 400 wide with margins 16 and 24 pins left at 16 and right at 376,
        // giving x 16 and width 360.
        val left = widget.mLeft.margin
        val right = container.width - widget.mRight.margin
        val x1 = widget.mLeft
        val x2 = widget.mRight
        solver.createObjectVariable(x1)
        solver.createObjectVariable(x2)
        solver.addEquality(x1.solverVariable, left)
        solver.addEquality(x2.solverVariable, right)
        widget.mHorizontalResolution = 2
        widget.x = left
        val dimension = right - left
        widget.width = dimension
        // The width is only raised to minWidth; the solver equalities above keep the unclamped
        // edges.
        if (dimension < widget.minWidth) {
            widget.width = widget.minWidth
        }
    }
    if (container.mListDimensionBehaviors[1] != DimensionBehaviour.WRAP_CONTENT && widget.mListDimensionBehaviors[1] == DimensionBehaviour.MATCH_PARENT) {
        val top = widget.mTop.margin
        val bottom = container.height - widget.mBottom.margin
        val y1 = widget.mTop
        val y2 = widget.mBottom
        solver.createObjectVariable(y1)
        solver.createObjectVariable(y2)
        solver.addEquality(y1.solverVariable, top)
        solver.addEquality(y2.solverVariable, bottom)
        // The baseline is pinned at top plus baselineDistance when the widget has a baseline
        // distance or its visibility is 8.
        if (widget.baselineDistance > 0 || widget.visibility == 8) {
            val baseline = widget.mBaseline
            solver.createObjectVariable(baseline)
            solver.addEquality(baseline.solverVariable, top + widget.baselineDistance)
        }
        widget.mVerticalResolution = 2
        widget.y = top
        val dimension = bottom - top
        widget.height = dimension
        if (dimension < widget.minHeight) {
            widget.height = widget.minHeight
        }
    }
}

/**
 * The message is formatted only on failure, with String.format and the given arguments.
 */
fun checkState(expression: Boolean, errorMessageTemplate: String, vararg errorMessageArgs: Any?) {
    if (!expression) {
        throw IllegalStateException(String.format(errorMessageTemplate, *errorMessageArgs))
    }
}

/**
 * Builds one array of totalBytes from the chunks in order, reading from the last chunk only as
 * many bytes as are still needed. Chunks are removed from the deque as they are used.
 */
fun joinChunks(chunks: ArrayDeque<ByteArray>, totalBytes: Int): ByteArray {
    if (chunks.isEmpty()) {
        return byteArrayOf()
    }
    val result = chunks.remove()
    // When the first chunk already holds everything, it is returned as is with no copy.
    if (result.size == totalBytes) {
        return result
    }

    var remaining = totalBytes - result.size
    // copyOf truncates or zero-pads the first chunk to totalBytes. In the 300-byte example it
    // keeps all 128 bytes, then copies 172 from the next chunk at offset 128.
    var localResult = Arrays.copyOf(result, totalBytes)
    while (remaining > 0) {
        val chunk: ByteArray = chunks.remove()
        val count = minOf(remaining, chunk.size)
        System.arraycopy(chunk, 0, localResult, totalBytes - remaining, count)
        remaining -= count
    }
    return localResult
}

/**
 * Tries the ways to find a serializer in order: plain enum, interface, companion serializer(args),
 * object INSTANCE serializer(), nested $serializer INSTANCE, then polymorphic annotations, and
 * returns the first hit or null.
 */
fun KClass<*>.serializerOrNull(vararg args: KSerializer<*>): KSerializer<*>? {
    val klass = this.java
    // An enum with neither annotation gets an EnumSerializer over its constants, named by the
    // class's canonical name.
    if (klass.isEnum && klass.getAnnotation(Serializable::class.java) == null && klass.getAnnotation(Polymorphic::class.java) == null) {
        @Suppress("UNCHECKED_CAST")
        return EnumSerializer(klass.canonicalName, klass.enumConstants as Array<out Enum<*>>)
    }
    // If it's not an enum, then trying to read annotation or native serializer
    if (klass.isInterface) {
        // An interface gets a PolymorphicSerializer unless @Serializable names some other
        // serializer in with; that case falls through to the later lookups.
        val baseSerializableWith = klass.getAnnotation(Serializable::class.java)
        val baseClass =
            if (baseSerializableWith != null && baseSerializableWith.with != PolymorphicSerializer::class) null
            else PolymorphicSerializer(klass.kotlin)
        if (baseClass != null) return baseClass
    }

    val saArgs = args.copyOf() // Safe vararg
    var serializer: KSerializer<*>? =
        try {
            // Any failure to read a static Companion field, including its absence, is caught as
            // Throwable and yields null.
            val field = klass.getDeclaredField("Companion")
            field.isAccessible = true
            field[null]
        } catch (e: Throwable) {
            null
        }?.run {
            try {
                // serializer is looked up with one KSerializer parameter per argument, so a class
                // with two type parameters needs two args.
                val types = if (saArgs.isEmpty()) emptyArray<Class<*>>() else Array(saArgs.size) { KSerializer::class.java }
                javaClass.getDeclaredMethod("serializer", *types).invoke(this, *saArgs) as? KSerializer<*>
            } catch (e: NoSuchMethodException) {
                null
            } catch (e: InvocationTargetException) {
                // An exception thrown inside serializer is rethrown wrapped again, with its own
                // message. A missing method gives null instead.
                val targetException = e.cause ?: throw e
                val message = targetException.message ?: e.message
                throw InvocationTargetException(targetException, message)
            }
        }

    if (serializer != null) return serializer

    val instField = klass.declaredFields.filter {
        it.name == "INSTANCE" && it.type == klass && Modifier.isStatic(it.modifiers)
    }.singleOrNull() // static singleton INSTANCE, if any

    if (instField != null) {
        // An object with a static INSTANCE of its own type is asked for its single no-argument
        // serializer() returning KSerializer. No match, or more than one, gives null.
        val inst = instField.get(null)
        // Try fallback for a case of named companion
        serializer = klass.methods.filter {
            it.name == "serializer" && it.parameterTypes.isEmpty() && it.returnType == KSerializer::class.java
        }.singleOrNull()?.invoke(inst) as? KSerializer<*>
    }

    if (serializer != null) return serializer

    try {
        // Only NoSuchFieldException is caught here; singleOrNull gives null when there are zero or
        // several $serializer classes.
        serializer =
            klass.declaredClasses.filter { it.simpleName == "\$serializer" }.singleOrNull()
                ?.getField("INSTANCE")?.get(null) as? KSerializer<*> // default case: look for inner serializer object if any
    } catch (e: NoSuchFieldException) { // Not a default serializable, ignoring
    }

    if (serializer != null) return serializer
    // As a last resort, @Polymorphic or @Serializable(with = PolymorphicSerializer) gives a
    // polymorphic serializer; otherwise the result is null.
    val hasPluginAnnotation = klass.getAnnotation(Polymorphic::class.java) != null
    val hasBaseAnnotation =
        (klass.getAnnotation(Serializable::class.java))?.with == PolymorphicSerializer::class
    if (hasPluginAnnotation || hasBaseAnnotation) {
        return PolymorphicSerializer(klass.kotlin)
    }
    return null
}

fun createStreamParser(responseBody: BufferedSource, context: Context): ImageSource {
   // Hands the buffered response body and context to Coil's ImageSource factory.
   return ImageSource(responseBody, context)
}

suspend fun delay(timeMillis: Long) {
    // Zero or negative returns at once without suspending.
    if (timeMillis <= 0) return // don't delay
    return suspendCancellableCoroutine sc@ { cont: CancellableContinuation<Unit> ->
        if (timeMillis < Long.MAX_VALUE) {
            cont.context.getDispatcher().scheduleResumeAfterDelay(timeMillis, cont)
        }
    }
}

fun FragmentActivity.clearShareImages() {
    // A missing folder makes listFiles return null, so nothing happens. Only direct entries are
    // deleted, and a non-empty subfolder stays because File.delete fails on it.
    File(this.filesDir.path + "/ShareImage").listFiles()?.forEach { it.delete() }
}

fun AlertDialog?.dismissDialogSafely() {
    this?.let {
        if (this.isShowing) {
            val context = this.context
            // A dialog whose base context is an Activity is dismissed only while that activity is
            // neither finishing nor destroyed. Any exception from dismiss is swallowed.
            val baseContext = (context as ContextWrapper).baseContext
            if (baseContext is Activity) {
                if (!baseContext.isFinishing && !baseContext.isDestroyed) {
                    try {
                        dismiss()
                    } catch (e: Exception) {
                    }
                }
            } else {
                try {
                    dismiss()
                } catch (e: Exception) {
                }
            }
        }
    }
}


/**
 * True when every bit of flag is set in flags: flags 0b0110 with flag 0b0100 gives true, and flag
 * 0 always gives true. Infix and binds tighter than ==.
 */
fun hasFlag(flags: Int, flag: Int): Boolean = flags and flag == flag

fun getSupportedLanguage(): String {
    val filterLanguages = listOf("en", "fr", "es", "ru", "pt", "ja", "zh", "de", "in", "tr", "pl", "hi", "vi", "uk", "bn")
    val localeLanguage = Locale.getDefault().language
    // Compares the default locale's language code exactly: a French locale gives "fr", while an
    // unlisted one such as "it" falls back to "en", the first entry.
    return if (filterLanguages.any { it == localeLanguage }) localeLanguage else filterLanguages[0]
}

/**
 * Uses the context's interceptor when it implements Delay; otherwise it uses the library's
 * DefaultDelay.
 */
fun CoroutineContext.getDispatcher(): Delay = this[ContinuationInterceptor] as? Delay ?: DefaultDelay


fun extractErrorMessage(body: ResponseBody?): String {
    return try {
        val source = body?.source()
        // use closes the source after reading it all as UTF-8. A null body fails at !! and, like
        // any read error, gives the generic error string from the application context.
        val strSource = source!!.use { it.readUtf8() }
        // The body's text is read in full and returned as is.
        strSource
    } catch (e: Exception) {
        e.printStackTrace()
        PlantApplication.mContext.getString(R.string.something_wrong)
    }
}

fun FragmentActivity.readAssetText(fileName: String): String? = try {
    // Reads the whole asset as text; a missing or unreadable asset prints the error and returns
    // null.
    assets.open(fileName).bufferedReader().use { it.readText() }
} catch (e: IOException) {
    e.printStackTrace()
    null
}

fun getTemperatureRange(itemsHour: List<HourWeatherItem?>): Pair<Int?, Int?> {
    // Seeded from the first item, so an empty list throws. The loop checks the first item again,
    // and a null item, main or temperature anywhere throws at !!.
    var minTemp = itemsHour[0]?.main?.tempMin
    var maxTemp =  itemsHour[0]?.main?.tempMax
    for (itemHour in itemsHour){
        if (itemHour?.main?.tempMin!! < minTemp!!) {
            minTemp = itemHour!!.main!!.tempMin
        }
        if (itemHour!!.main!!.tempMax!! > maxTemp!!) {
            maxTemp = itemHour.main!!.tempMax
        }
    }
    // If the temperatures are Doubles, toInt truncates toward zero: 21.8 becomes 21 and -3.6
    // becomes -3.
    return Pair(minTemp?.toInt(), maxTemp?.toInt())
}

fun computeNextAlarmTime(reminder: PlantReminder?): Long {
    val calendar = Calendar.getInstance()
    val currentTags = calendar.timeInMillis
    // A null reminder or alarmTime throws here. abs means an alarm in the future is also pushed
    // forward by the whole days between it and now.
    val diff = abs(currentTags - reminder?.alarmTime!!)
    val diffToDay = TimeUnit.MILLISECONDS.toDays(diff)
    calendar.timeInMillis = reminder!!.alarmTime!!
    // Example: an alarm set for 08:00 ten days and three hours ago moves forward ten days, to
    // 08:00 this morning; "Day" with repeatPeriodType 1 then gives 08:00 tomorrow.
    calendar.add(Calendar.DAY_OF_YEAR, diffToDay.toInt())
    // Each branch's add changes the calendar in place. An interval other than these three strings
    // leaves only the whole-day shift.
    when (reminder.repeatInterval) {
        "Day" -> {
            calendar.add(Calendar.DAY_OF_YEAR, reminder.repeatPeriodType)
            calendar.timeInMillis
        }

        "Week" -> {
            calendar.add(Calendar.WEEK_OF_YEAR, reminder.repeatPeriodType)
            calendar.timeInMillis
        }

        "Month" -> {
            calendar.add(Calendar.MONTH, reminder.repeatPeriodType)
            calendar.timeInMillis
        }
    }
    // Reset seconds to 0
    calendar.set(Calendar.SECOND, 0)
    return calendar.timeInMillis
}

fun getWeatherIcon(weatherCode: Int, timeOfDay: Boolean): Int {
    // Groups weather condition codes into drawables. timeOfDay true picks a night variant for the
    // codes that have one, and any unlisted code shows few clouds, night or day.
    return when (weatherCode) {
        200, 201, 210, 221, 230, 231, 232 -> R.drawable.ic_thunderstorm
        202, 211, 212 -> R.drawable.ic_heavy_thunder_storm
        300, 301, 310, 313, 321 -> R.drawable.ic_drizzle
        302 -> R.drawable.ic_heavy_intensity_drizzle
        311 -> R.drawable.ic_drizzle_rain
        312, 314 -> R.drawable.ic_heavy_drizzle
        500, 501, 520, 521, 531 -> R.drawable.ic_light_rain
        502, 503 -> R.drawable.ic_heavy_rain
        504 -> R.drawable.ic_extreme_rain
        511 -> R.drawable.ic_freezing_rain
        522 -> R.drawable.ic_heavy_intensity_shower_rain
        600, 601, 611, 612, 613, 620 -> R.drawable.ic_snow
        602 -> R.drawable.ic_heavy_snow
        615, 616 -> R.drawable.ic_light_rain_and_snow
        621 -> R.drawable.ic_snow_shower
        622 -> R.drawable.ic_heavy_snow_shower
        701 -> if (timeOfDay) R.drawable.ic_mist_night else R.drawable.ic_mist_status
        711 -> R.drawable.ic_smoke
        721 -> if (timeOfDay) R.drawable.ic_haze_night else R.drawable.ic_haze
        731 -> if (timeOfDay) R.drawable.ic_dust_night else R.drawable.ic_dust
        741 -> R.drawable.ic_fog
        751 -> if (timeOfDay) R.drawable.ic_dust_night else R.drawable.ic_dust
        762 -> if (timeOfDay) R.drawable.ic_dust_night else R.drawable.ic_dust
        771 -> if (timeOfDay) R.drawable.ic_squall_night else R.drawable.ic_squall
        781 -> R.drawable.ic_tornado
        800 -> if (timeOfDay) R.drawable.ic_clear_sky_night else R.drawable.ic_clear_sky
        801 -> if (timeOfDay) R.drawable.ic_few_clouds_night else R.drawable.ic_few_clouds
        802 -> if (timeOfDay) R.drawable.ic_scattered_clouds_night else R.drawable.ic_scattered_clouds
        803 -> if (timeOfDay) R.drawable.ic_broken_clouds_night else R.drawable.ic_broken_clouds
        804 -> if (timeOfDay) R.drawable.ic_overcast_clouds_night else R.drawable.ic_overcast_clouds
        else -> if (timeOfDay) R.drawable.ic_few_clouds_night else R.drawable.ic_few_clouds
    }
}

fun openAppSettings(context: FragmentActivity) {
    context.setExternalLaunchState(false)
    val intent = Intent()
    intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
    // A package: URI with this app's package name opens its own details page in system settings.
    val uri = Uri.fromParts("package", context.packageName, null)
    intent.data = uri
    context.startActivity(intent)
}

fun hideView(view: View) {
    view.post { view.visibility = View.GONE }
}

fun FragmentActivity.hideKeyboardFrom() {
    // With nothing focused, a new unattached View stands in, whose window token is null.
    val view = currentFocus ?: View(this)
    val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(view.windowToken, 0)
}

/** Opens the soft keyboard for the focused view (the search fields focus first, then call this). */
fun FragmentActivity.showKeyboard() {
    val view = currentFocus ?: View(this)
    val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // SHOW_IMPLICIT is a softer request than the SHOW_FORCED that showSoftKeyboard uses.
    imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
}

fun htmlToPlainText(htmlString: String): String {
    // Use Html.fromHtml to strip HTML tags
    val spanned = Html.fromHtml(htmlString, Html.FROM_HTML_MODE_LEGACY)
    // Remove special characters and escape sequences
    val plainText = unescapeHtml(spanned.toString())
    return plainText
}

/** The words of a text that get their own style, in order. */
fun listOfWords(vararg words: String): List<String> = words.toList()

/** An image url as the one-image list the full-image dialogs show; a null url reads "null". */
val String?.img: List<String>
    get() = listOf(toString())

/** The value as display text; null reads "null". */
fun toDisplayString(value: Any?): String = value.toString()

/** The value as a list of one. */
fun <T> wrapInList(value: T): List<T> = listOf(value)
