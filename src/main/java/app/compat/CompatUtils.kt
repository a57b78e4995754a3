/*
 * Top-level helpers for several layers. They cover main-thread checks, ad error and
 * database-argument factories, a key/value lookup over parallel sorted arrays, and child-view
 * search. They also read XML and TypedArray attributes, build Lottie animatables, resume coroutine
 * continuations with dispatch, write nullable Parcelables and resolve an activity's parent from
 * the manifest. Most functions stand alone. The parent-activity functions all depend on
 * getParentActivityName, and the attribute getters depend on hasAttribute. cache and appContext
 * are shared mutable globals.
 */
package app.compat

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Resources
import android.content.res.TypedArray
import android.os.Build
import android.os.Looper
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup

import app.animation.ParseContext
import app.animation.color.ColorValueParser
import app.animation.model.AnimatableWrapper
import app.animation.parser.FloatValueParser
import app.billing.ComplexColor
import app.common.ArrayUtils
import app.config.DatabaseConfig
import app.config.DatabaseOpenArgs
import app.continuation.Continuation2
import app.coroutines.CompletedWithValue
import app.dispatch.ContinuationImpl2
import app.registry.Logger2
import app.runtime.Coroutines

import com.google.android.gms.ads.AdError

import org.xmlpull.v1.XmlPullParser

import plant.identifier.plantparentai.app.R

import java.io.IOException
import java.util.ConcurrentModificationException

const val zeroValue = 0

/**
 * Volatile, so a value written by one thread is seen by others without locking.
 */
@Volatile
var cache: ClassCache? = null

var appContext: Context? = null

val sequenceC = byteArrayOf(48, 49, 53, 0)

val sequenceD = byteArrayOf(48, 49, 48, 0)

val sequenceE = byteArrayOf(48, 48, 57, 0)

val sequenceF = byteArrayOf(48, 48, 53, 0)

val sequenceG = byteArrayOf(48, 48, 49, 0)

val sequenceH = byteArrayOf(48, 48, 49, 0)

val sequenceI = byteArrayOf(48, 48, 50, 0)

/**
 * Replaces both arrays with new ones of the same length, dropping their old contents. The key
 * array a and the value array b must stay index-aligned.
 */
fun s0.g_2.allocateArrays(size: Int) {
    a = IntArray(size)
    b = arrayOfNulls<Any>(size)
}

fun assertMainThread() {
    com.bumptech.glide.c_2.S("Not in application's main thread", isOnMainThread())
}

/**
 * The third AdError argument is the error domain, which tags the error as coming from this
 * mediation source.
 */
fun createMintegralAdError(code: Int, message: String): AdError {
    return AdError(code, message, "com.google.ads.mediation.mintegral")
}

fun createMbridgeAdError(code: Int, message: String): AdError {
    return AdError(code, message, "com.mbridge.msdk")
}

fun DatabaseConfig.toDatabaseArgs(): DatabaseOpenArgs {
    return DatabaseOpenArgs(name, version)
}

/**
 * Keys in a are sorted, and only the first c are live, but a key may repeat, so binary search
 * lands on any one of the equal keys. The code then scans forward, then backward, over the run of
 * equal keys, comparing each value in b. Example: a=[1,3,3,5], b=[w,x,y,z], key 3, value y. If the
 * search hits index 1, b[1] is x, so the scan moves to index 2 and returns 2. An absent key
 * returns the negative search result. An array/count mismatch surfaces as IndexOutOfBounds and is
 * reported as a ConcurrentModificationException.
 */
fun s0.g_2.findIndexOfValue(value: Any?, key: Int): Int {
    val n = c
    if (n == 0) {
        return -1
    }
    val index: Int
    try {
        index = ArrayUtils.binarySearch(c, key, a)
    } catch (e: IndexOutOfBoundsException) {
        throw ConcurrentModificationException()
    }

    if (index < 0) {
        return index
    }

    if (value == b[index]) {
        return index
    }

    // Search for a matching key after the index.
    var i = index + 1
    while (i < n && a[i] == key) {
        if (value == b[i]) {
            return i
        }
        i += 1
    }

    // Search for a matching key before the index.
    var j = index - 1
    while (j >= 0 && a[j] == key) {
        if (value == b[j]) {
            return j
        }
        j -= 1
    }
    // i is one past the run of equal keys. In the example above with value q, i ends at 3, so the
    // result is -4.
    return i.inv() // value not present
}

val REMOVED_TASK = v.b_2("REMOVED_TASK", 8)

val CLOSED_EMPTY = v.b_2("CLOSED_EMPTY", 8)

val UNDEFINED = v.b_2("UNDEFINED", 8)

val REUSABLE_CLAIMED = v.b_2("REUSABLE_CLAIMED", 8)


/**
 * Only children are searched, each with findViewById, which also checks that child's descendants.
 * The root itself is never matched, and the first hit in child order wins. A non-group view
 * returns null.
 */
fun findViewInTree(id: Int, view: View): View? {
    if (view !is ViewGroup) {
        return null
    }

    for (index in 0 until view.childCount) {
        val result = view.getChildAt(index).findViewById<View>(id)
        if (result != null)
            return result
    }

    return null
}

fun isOnMainThread(): Boolean {
    // True only when the calling thread is the same object as the main Looper's thread.
    return Looper.getMainLooper().thread === Thread.currentThread()
}

/**
 * The message goes both to Logger2 and to Logcat under the given tag.
 */
fun logError(tag: String?, message: String) {
    Logger2.error(arrayOf<Any?>(message))
    Log.e(tag, message)
}

/**
 * Resolves defaultVal as a theme attribute. If it resolves to a resource id, defaultVal itself is
 * returned; otherwise newVal is returned.
 */
fun resolveAttrOrDefault(
    context: Context,
    defaultVal: Int,
    newVal: Int
): Int {
    val outValue = TypedValue()
    context.theme.resolveAttribute(defaultVal, outValue, true)
    if (outValue.resourceId != 0) {
        return defaultVal
    }

    return newVal
}

fun hasAttribute(parser: XmlPullParser, attribute: String?): Boolean {
    // Checks only the android namespace, so an attribute with the same name in another namespace
    // counts as absent.
    return parser.getAttributeValue("http://schemas.android.com/apk/res/android", attribute) != null
}

fun getStringAttr(
    typedArray: TypedArray,
    nestedRes: Int,
    normalRes: Int
): String? {
    // A value under nestedRes takes precedence, and normalRes is read only when that is missing.
    var string = typedArray.getString(nestedRes)
    if (string == null) {
        string = typedArray.getString(normalRes)
    }
    return string
}

fun getFloatAttr(
    typedArray: TypedArray,
    parser: XmlPullParser,
    name: String,
    resId: Int,
    defValue: Float
): Float {
    // The typed array is read only if the attribute is written on the XML tag. Otherwise defValue
    // is returned, even if a style could supply the attribute.
    return if (!hasAttribute(parser, name)) {
        defValue
    } else {
        typedArray.getFloat(resId, defValue)
    }
}

fun getIntAttr(
    typedArray: TypedArray,
    parser: XmlPullParser,
    name: String,
    resId: Int,
    defValue: Int
): Int {
    return if (!hasAttribute(parser, name)) {
        defValue
    } else {
        typedArray.getInt(resId, defValue)
    }
}

/**
 * A literal color attribute becomes a plain color holding that int. Any other value is inflated as
 * a color resource with the given theme. Inflation failures are logged, and missing attributes
 * fall back to color 0.
 */
fun getComplexColor(
    typedArray: TypedArray,
    parser: XmlPullParser,
    theme: Resources.Theme?,
    name: String,
    resId: Int
): ComplexColor {
    if (hasAttribute(parser, name)) {
        val value = TypedValue()
        typedArray.getValue(resId, value)
        if (value.type >= TypedValue.TYPE_FIRST_COLOR_INT &&
            value.type <= TypedValue.TYPE_LAST_COLOR_INT
        ) {
            return ComplexColor(null, null, value.data, 1)
        } else {
            val resources = typedArray.resources
            val id = typedArray.getResourceId(resId, 0)
            try {
                val color = ComplexColor.inflate(resources, id, theme)
                if (color != null) return color
            } catch (e: Exception) {
                Log.e("ComplexColorCompat", "Failed to inflate ComplexColor.", e)
            }
        }
    }

    return ComplexColor(null, null, 0, 1)
}

fun obtainAttributes(
    resources: Resources,
    theme: Resources.Theme?,
    set: AttributeSet?,
    attrs: IntArray
): TypedArray {
    // Without a theme, attributes are read unstyled. With a theme, no default style attribute or
    // style resource is applied.
    if (theme == null) {
        return resources.obtainAttributes(set, attrs)
    }
    return theme.obtainStyledAttributes(set, attrs, 0, 0)
}

@Throws(IOException::class)
fun parseScalarAnimatable(
    reader: com.airbnb.lottie.parser.moshi.a_2,
    composition: ParseContext,
    isDp: Boolean
): AnimatableWrapper {
    // isDp chooses the scale from e5.f_2.c() instead of 1.0, so dimension values are scaled while
    // parsing.
    return AnimatableWrapper(
        d5.q_2.a(
            reader, composition,
            if (isDp) e5.f_2.c() else 1.0f,
            ColorValueParser.INSTANCE, false
        )
    )
}

@Throws(IOException::class)
fun parsePointAnimatable(
    reader: com.airbnb.lottie.parser.moshi.b_2,
    composition: ParseContext
): q5.c_2 {
    return q5.c_2(
        d5.q_2.a(
            reader, composition, 1f, FloatValueParser.INSTANCE,
            false
        ), 2
    )
}

@Throws(IOException::class)
fun parseVectorAnimatable(
    reader: com.airbnb.lottie.parser.moshi.b_2,
    composition: ParseContext
): q5.c_2 {
    return q5.c_2(
        d5.q_2.a(
            reader, composition,
            e5.f_2.c(), d5.v_2.a, true
        ), 3
    )
}

@Throws(IOException::class)
fun parseFloatAnimatable(
    reader: com.airbnb.lottie.parser.moshi.b_2,
    composition: ParseContext
): q5.c_2 {
    return q5.c_2(
        d5.q_2.a(
            reader, composition,
            1.0f, Coroutines.floatParser, false
        ), 0
    )
}

/**
 * Converts result into a pending state: the plain value, the value paired with onCancellation, or
 * a wrapped exception. For ContinuationImpl2 it then either hands the continuation to its
 * dispatcher, queues it on the thread's event loop, or resumes it inline. Any other continuation
 * is resumed directly.
 */
fun <T> Continuation2<T>.resumeWithDispatch(
    result: Result<T>, onCancellation: ((cause: Throwable) -> Unit)?
) {
    if (this is ContinuationImpl2<T>) {
        val exception = result.exceptionOrNull()
        val pendingResult: Any? = if (exception == null) {
            if (onCancellation != null) CompletedWithValue(
                onCancellation, result.getOrNull()
            ) else result.getOrNull()
        } else {
            jh.u_2(false, exception)
        }

        val localFrame = continuation

        val dispatcher = this.dispatcher
        if (dispatcher.r()) {
            // The state and resume mode must be set before handing off, because the dispatched or
            // queued run reads them.
            state = pendingResult
            resumeMode = 1
            dispatcher.p(context, this)
            return
        }

        val eventLoop = jh.s1_2.a()
        if (eventLoop.y()) {
            state = pendingResult
            resumeMode = 1
            eventLoop.u(this)
            return
        }

        // Paired with eventLoop.t(true) in the finally block, so the loop's count stays balanced
        // even when resumption throws.
        eventLoop.x(true)
        try {
            val job = context.get(Coroutines.jobKey) as jh.y0_2?
            if (job != null && !job.isActive) {
                val cause = job.f()
                cancelCompletedResult(pendingResult, cause)
                resumeWith(Result.failure(cause))
            } else {
                val oldValue = countOrElement
                val localContext = localFrame.context

                // Installs the continuation's thread context for the inline run and restores it
                // afterwards, unless undispatchedCompletion says the restore is handled elsewhere.
                val updatedContext = kotlinx.coroutines.internal.d_2.c(localContext, oldValue)
                val undispatchedCompletion = if (updatedContext !== kotlinx.coroutines.internal.d_2.a) {
                    kotlinx.coroutines.a_2.f(localFrame, localContext, updatedContext)
                } else {
                    null
                }

                try {
                    localFrame.resumeWith(result)
                } finally {
                    if (undispatchedCompletion == null || undispatchedCompletion.i0()) {
                        kotlinx.coroutines.internal.d_2.a(localContext, updatedContext)
                    }
                }
            }

            // Drains work queued during the inline resume before the loop is released.
            while (eventLoop.P()) {
                // run queued events until none are left
            }
        } catch (e: Throwable) {
            handleFatalException(e, null)
        } finally {
            eventLoop.t(true)
        }
    } else {
        resumeWith(result)
    }
}

fun View.setSavedStateOwner(owner: e3.f_2?) =
    setTag(R.id.view_tree_saved_state_registry_owner, owner)

/**
 * Writes a 1 marker before the parcelable, or a lone 0 for null. A reader must read this int first
 * to know whether a parcelable follows.
 */
fun Parcel.writeNullableParcelable(parcelable: Parcelable?) {
    if (parcelable != null) {
        writeInt(1)
        parcelable.writeToParcel(
            this, 0
        )
    } else {
        writeInt(0)
    }
}

/**
 * Prefers the platform's parentActivityIntent and falls back to manifest meta-data. If this
 * activity's own info is missing, the NameNotFoundException becomes an IllegalArgumentException. A
 * parent that has no parent of its own gets a main-activity intent; otherwise the intent is a
 * plain component intent.
 */
fun Activity.getParentActivityIntent(): Intent? {
    val parentIntent = this.parentActivityIntent
    if (parentIntent != null) {
        return parentIntent
    }

    val parentActivity: String?
    try {
        parentActivity = getParentActivityName(this, componentName)
    } catch (e: PackageManager.NameNotFoundException) {
        throw IllegalArgumentException(e)
    }

    if (parentActivity == null) {
        return null
    }

    val parentActivityComponent = ComponentName(this, parentActivity)
    try {
        if (getParentActivityName(this, parentActivityComponent) == null) {
            return Intent.makeMainActivity(parentActivityComponent)
        } else {
            return Intent().setComponent(parentActivityComponent)
        }
    } catch (e: PackageManager.NameNotFoundException) {
        // A parent named in the manifest but not found in the package is logged and treated as no
        // parent.
        Log.e("NavUtils", "getParentActivityIntent: bad parentActivityName '$parentActivity' in manifest")
        return null
    }
}

/**
 * Same resolution as getParentActivityIntent, but for any component, building the parent within
 * componentName's package. Lookup failures propagate to the caller.
 */
@Throws(PackageManager.NameNotFoundException::class)
fun resolveParentIntent(context: Context, componentName: ComponentName): Intent? {
    val parentComponent = getParentActivityName(context, componentName)
    if (parentComponent == null) {
        return null
    }

    val parentComponent2 = ComponentName(componentName.packageName, parentComponent)
    if (getParentActivityName(context, parentComponent2) == null) {
        return Intent.makeMainActivity(parentComponent2)
    } else {
        return Intent().setComponent(parentComponent2)
    }
}

/**
 * Reads the parentActivityName attribute first, then the android.support.PARENT_ACTIVITY
 * meta-data. Returns null when neither is present.
 */
@Throws(PackageManager.NameNotFoundException::class)
fun getParentActivityName(context: Context, parentActivity: ComponentName): String? {
    val activityInfo = context.packageManager.getActivityInfo(
        parentActivity,
        if (Build.VERSION.SDK_INT >= 29) {
            269222528
        } else {
            787072
        }
    )

    var parentActivity2 = activityInfo.parentActivityName
    if (parentActivity2 != null) {
        return parentActivity2
    } else if (activityInfo.metaData == null) {
        return null
    }

    parentActivity2 = activityInfo.metaData.getString("android.support.PARENT_ACTIVITY")
    if (parentActivity2 == null) {
        return null
    } else {
        // A leading dot marks a class relative to the app package. For example, ".Main" in package
        // "a.b" becomes "a.b.Main".
        if (parentActivity2[0] == '.') {
            parentActivity2 = context.packageName + parentActivity2
        }
        return parentActivity2
    }
}
