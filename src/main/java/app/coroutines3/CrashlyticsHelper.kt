/*
 * Groups several small, unrelated behaviours in one class: level-gated logging under one fixed
 * tag, a pass-through resource converter, a bitmap policy based on image size and open file
 * descriptors, WebView provider entry points that always throw, card shadow padding updates, and
 * lookup of process records for the app's uid. The class has no instance fields, so the separate
 * companion instances all behave the same. The file-descriptor check keeps its shared state in
 * FileDescriptorCounter, under that object's lock.
 */
package app.coroutines3

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Process
import android.os.SystemClock
import android.util.Log
import android.webkit.WebView
import androidx.cardview.widget.CardView
import app.bitmap.FileDescriptorCounter
import app.bitmap.HardwareBitmapPolicy
import app.cardshadow.CardShadowHost
import app.cardview.RoundedDrawable
import app.cardview.ShadowPadding
import app.crash.ProcessInfo
import app.crash.ProcessInfoBuilder
import app.crash.ProcessInfoData
import app.imagesize.ImageSize
import app.imagesize.PixelDimension
import app.logging.Logger
import app.options.LoadOptions
import app.resource.LoadedResource
import app.support.StringArraySource
import app.transcode.ResourceConverter
import app.webkit.WebViewProviderSource
import kotlin.coroutines.CoroutineContext
import kotlin.math.ceil
import org.chromium.support_lib_boundary.StaticsBoundaryInterface
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface
import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface

class CrashlyticsHelper : CoroutineContext.Key<CoroutineContext.Element>, StringArraySource,
    HardwareBitmapPolicy, WebViewProviderSource, ResourceConverter {

    /**
     * Levels 4 and above (Log.INFO, WARN, ERROR and ASSERT) always pass. DEBUG and VERBOSE pass
     * only when Log.isLoggable enables the tag for that level.
     */
    fun isLoggable(level: Int): Boolean {
        return level >= 4 || Log.isLoggable("FirebaseCrashlytics", level)
    }

    fun logDebug(msg: String) {
        if (isLoggable(Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", msg, null)
        }
    }

    fun logVerbose(msg: String) {
        if (isLoggable(Log.VERBOSE)) {
            Log.v("FirebaseCrashlytics", msg, null)
        }
    }

    /**
     * Level 6 is at or above 4, so this always logs, as does the warning path at level 5.
     */
    fun logError(msg: String, tr: Exception) {
        if (isLoggable(Log.ERROR)) {
            Log.e("FirebaseCrashlytics", msg, tr)
        }
    }

    fun logWarning(msg: String, tr: Exception) {
        if (isLoggable(Log.WARN)) {
            Log.w("FirebaseCrashlytics", msg, tr)
        }
    }

    /**
     * Returns the same shared zero-length array on every call instead of allocating a new one.
     */
    override fun getStrings(): Array<String> {
        return EMPTY_STRINGS
    }

    /**
     * Returns the same resource unchanged and ignores the options.
     */
    override fun convert(resource: LoadedResource, options: LoadOptions): LoadedResource {
        return resource
    }

    // Both sides must be known pixel sizes above 100, unknown sides count as unbounded
    override fun isAllowedForSize(size: ImageSize): Boolean {
        // Example: a width of 200 px and a height of 50 px gives false, because 50 is not above
        // 100. A width that is not a PixelDimension is read as Int.MAX_VALUE and passes, so the
        // height alone decides.
        val width = size.width
        if ((if (width is PixelDimension) width.px else Int.MAX_VALUE) > 100) {
            val height = size.height
            if ((if (height is PixelDimension) height.px else Int.MAX_VALUE) > 100) {
                return true
            }
        }
        return false
    }

    // Rechecks the open file descriptor count every 30 calls or 30 seconds
    override fun isAllowed(): Boolean {
        // The lock keeps the counter, the timestamp and the capacity flag consistent when several
        // threads call at once.
        synchronized(FileDescriptorCounter.lock) {
            // The old value is compared, so the recount runs once 30 calls have already been
            // counted, and the counter then restarts from zero.
            val count = FileDescriptorCounter.decodeCount++
            if (count >= 30 || SystemClock.uptimeMillis() > FileDescriptorCounter.lastCheckMillis + 30000) {
                FileDescriptorCounter.decodeCount = 0
                FileDescriptorCounter.lastCheckMillis = SystemClock.uptimeMillis()
                // A null listing is treated as zero entries, which leaves capacity available.
                val files = FileDescriptorCounter.fdDirectory.list() ?: arrayOf<String>()
                // Between rechecks, every call returns this cached result.
                FileDescriptorCounter.hasCapacity = files.size < 800
            }
            return FileDescriptorCounter.hasCapacity
        }
    }

    /**
     * All three provider entry points throw unconditionally, so any caller that reaches them gets
     * UnsupportedOperationException.
     */
    override fun createWebView(webView: WebView): WebViewProviderBoundaryInterface {
        throw UnsupportedOperationException("This should never happen, if this method was called it means we're trying to reach into WebView APK code on an incompatible device. This most likely means the current method is being called too early, or is being called on start-up rather than lazily")
    }

    override fun getStatics(): StaticsBoundaryInterface {
        throw UnsupportedOperationException("This should never happen, if this method was called it means we're trying to reach into WebView APK code on an incompatible device. This most likely means the current method is being called too early, or is being called on start-up rather than lazily")
    }

    override fun getWebkitToCompatConverter(): WebkitToCompatConverterBoundaryInterface {
        throw UnsupportedOperationException("This should never happen, if this method was called it means we're trying to reach into WebView APK code on an incompatible device. This most likely means the current method is being called too early, or is being called on start-up rather than lazily")
    }

    /**
     * The background is updated and invalidated only when the elevation or either inset flag
     * differs, which avoids redundant bounds updates. The padding is then recomputed from the
     * drawable's current elevation and radius.
     */
    fun setMaxElevation(host: CardShadowHost, maxElevation: Float) {
        val background = host.background as RoundedDrawable
        val useCompatPadding = (host.cardView as CardView).useCompatPadding
        val preventCornerOverlap = host.preventsCornerOverlap()
        if (maxElevation != background.elevation || background.insetForPadding != useCompatPadding ||
            background.insetForRadius != preventCornerOverlap
        ) {
            background.elevation = maxElevation
            background.insetForPadding = useCompatPadding
            background.insetForRadius = preventCornerOverlap
            background.updateBounds(null)
            background.invalidateSelf()
        }
        if (!(host.cardView as CardView).useCompatPadding) {
            host.setShadowPadding(0, 0, 0, 0)
        } else {
            val drawable = host.background as RoundedDrawable
            val elevation = drawable.elevation
            val radius = drawable.radius
            // Fractional padding is rounded up, so 4.2 becomes 5. The horizontal value goes to
            // left and right, and the vertical value to top and bottom.
            val horizontal = ceil(ShadowPadding.horizontal(elevation, radius, host.preventsCornerOverlap())).toInt()
            val vertical = ceil(ShadowPadding.vertical(elevation, radius, host.preventsCornerOverlap())).toInt()
            host.setShadowPadding(horizontal, vertical, horizontal, vertical)
        }
    }

    /**
     * First looks for the running-process record whose pid matches this process and keeps its
     * importance and default flag. Otherwise it builds a record from the platform process name:
     * Process.myProcessName on API 33 and above, Application.getProcessName on API 28 to 32 with
     * null turned into an empty name, and an empty name below that. Each fallback record has
     * importance 0 and isDefaultProcess false.
     */
    fun getCurrentProcessInfo(context: Context): ProcessInfo {
        val myPid = Process.myPid()
        var current: String
        return getRunningProcesses(context).firstOrNull { info: ProcessInfo -> (info as ProcessInfoData).pid == myPid }
            ?: (if (Build.VERSION.SDK_INT >= 33) {
                current = Process.myProcessName()
                createProcessInfo(current, myPid)
            } else {
                if (Build.VERSION.SDK_INT >= 28) {
                    current = Application.getProcessName() ?: ""
                    return createProcessInfo(current, myPid)
                }
                createProcessInfo("", myPid)
            })
    }

    fun createProcessInfo(
        processName: String,
        pid: Int = 0,
        importance: Int = 0,
        isDefaultProcess: Boolean = false
    ): ProcessInfo {
        val builder = ProcessInfoBuilder()
        builder.processName = processName
        builder.pid = pid
        builder.importance = importance
        builder.isDefaultProcess = isDefaultProcess
        // Sets the low three bits of the builder's flag byte before building, as
        // getRunningProcesses also does.
        builder.setFlags = (builder.setFlags.toInt() or 7).toByte()
        return builder.build()
    }

    companion object {
        @JvmField
        var logger: Logger? = null

        @JvmField
        val INSTANCE = CrashlyticsHelper()

        @JvmField
        val EMPTY_STRINGS = arrayOf<String>()

        @JvmField
        val KEY = CrashlyticsHelper()

        @JvmField
        val STRING_SOURCE = CrashlyticsHelper()

        @JvmField
        val CONVERTER = CrashlyticsHelper()

        @JvmField
        val BITMAP_POLICY = CrashlyticsHelper()

        @JvmField
        val WEBVIEW_PROVIDER = CrashlyticsHelper()

        @JvmField
        val CARD_HELPER = CrashlyticsHelper()

        /**
         * Keeps only processes with this app's uid. A missing ActivityManager or a null process
         * list yields an empty result, and an entry with a null name throws NullPointerException.
         * An entry is marked default when its name equals the application's process name.
         */
        @JvmStatic
        fun getRunningProcesses(context: Context): ArrayList<ProcessInfo> {
            val myUid = context.applicationInfo.uid
            val appProcessName = context.applicationInfo.processName
            val arrayList = ArrayList<ProcessInfo>()
            var runningAppProcesses: List<ActivityManager.RunningAppProcessInfo>? =
                (context.getSystemService("activity") as? ActivityManager)?.runningAppProcesses
            if (runningAppProcesses == null) {
                runningAppProcesses = emptyList()
            }
            for (runningAppProcessInfo in runningAppProcesses) {
                if (runningAppProcessInfo.uid == myUid) {
                    val builder = ProcessInfoBuilder()
                    val processName = runningAppProcessInfo.processName
                        ?: throw NullPointerException("Null processName")
                    builder.processName = processName
                    builder.pid = runningAppProcessInfo.pid
                    builder.importance = runningAppProcessInfo.importance
                    builder.isDefaultProcess = processName == appProcessName
                    builder.setFlags = (builder.setFlags.toInt() or 7).toByte()
                    arrayList.add(builder.build())
                }
            }
            return arrayList
        }
    }
}
