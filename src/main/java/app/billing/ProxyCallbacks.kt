/*
 * One object here stands in for seven callback interfaces. The four constructor values are cast
 * afresh in each override to the types that override expects, so an instance works only for the
 * callback its values were built for; calling any other override fails with a ClassCastException.
 * Four overrides pass the fields, in a fixed order plus their own arguments, to a static helper.
 * The cancel, capture-session and database callbacks do their work inline. Nothing in the class
 * changes after construction; every effect goes through the objects the fields refer to.
 */
package app.billing

import android.app.Activity
import android.database.sqlite.SQLiteDatabase
import android.util.Log
import android.view.View
import androidx.camera.camera2.internal.compat.CameraAccessExceptionCompat
import androidx.camera.core.impl.DeferrableSurface
import app.callbacks.CursorReader
import app.device.CameraDeviceWrapper
import app.futures.CompleterResolver
import app.model.QueryResult
import app.os.CancelListener
import app.session.SessionConfig
import app.shared.ResultBuilder
import app.shared.SessionCreator
import app.storage.DatabaseFunction
import app.storage.SqliteStore
import app.surface.SurfaceHandle
import com.applovin.impl.sdk.AppLovinAdServiceImpl
import com.applovin.mediation.MaxDebuggerAdUnitDetailActivity
import com.applovin.sdk.AppLovinAdLoadListener
import org.json.JSONObject

/**
 * Holds four captured values and forwards each callback to the handler it belongs to.
 */
class ProxyCallbacks(
    val firstTarget: Any?,
    val secondTarget: Any?,
    val thirdTarget: Any?,
    val fourthTarget: Any?,
) : CompleterResolver, CancelListener, com.applovin.impl.d_2.b_2, com.applovin.impl.k2_2.a_2, com.applovin.impl.sdk.d_2.a_2, com.applovin.impl.sdk.c_2.c_3, DatabaseFunction {

    /**
     * The activity argument must be a MaxDebuggerAdUnitDetailActivity or the cast throws before
     * the helper runs.
     */
    override fun a(activity: Activity) {
        com.applovin.impl.h_2.b(
            firstTarget as com.applovin.impl.j2_2,
            secondTarget as com.applovin.impl.j_2,
            thirdTarget as com.applovin.impl.k_2,
            fourthTarget as com.applovin.impl.sdk.j_2,
            activity as MaxDebuggerAdUnitDetailActivity,
        )
    }

    /**
     * Stops the view's animation before the transition ends, so the view is not left mid-animation
     * when its parent lets go of it.
     */
    override fun onCancel() {
        val view = firstTarget as View
        val fragment = secondTarget as androidx.fragment.app.i_2
        val animationInfo = thirdTarget as androidx.fragment.app.d_2
        val operation = fourthTarget as androidx.fragment.app.q1_2
        view.clearAnimation()
        // endViewTransition lets the parent view group finish removing a view it kept attached
        // while the animation ran.
        fragment.a_5.endViewTransition(view)
        animationInfo.a()
        // The message is written only when this check with level 2 passes, so a cancelled
        // animation is logged only if that level is on.
        if (androidx.fragment.app.v0_2.I(2)) {
            Log.v("FragmentManager", "Animation from operation $operation has been cancelled.")
        }
    }

    /**
     * Both declared exceptions come from the surface loop or the session creation and reach the
     * caller unchanged.
     */
    @Throws(CameraAccessExceptionCompat::class, DeferrableSurface.SurfaceClosedException::class)
    override fun attachCompleter(i: androidx.concurrent.futures.b_2): String {
        val captureSession = firstTarget as CaptureSession
        @Suppress("UNCHECKED_CAST")
        val outputs = secondTarget as List<SurfaceHandle>
        val b0Listener = thirdTarget as CameraDeviceWrapper
        val completer = fourthTarget as SessionConfig
        // The outer and inner blocks take the same monitor, which the JVM lets a thread hold
        // again, so the whole setup runs under one lock.
        synchronized(captureSession.lock) {
            synchronized(captureSession.lock) {
                captureSession.beforeOpen()
                if (outputs.isNotEmpty()) {
                    var index = 0
                    // Surfaces are acquired in list order. If the one at index 2 of three is
                    // closed, the loop has acquired indices 0 and 1, and the catch releases them
                    // in reverse before rethrowing, so none stays held.
                    try {
                        while (index < outputs.size) {
                            outputs[index].acquire()
                            index++
                        }
                    } catch (e: DeferrableSurface.SurfaceClosedException) {
                        // Release the surfaces acquired before the failure
                        for (j in index - 1 downTo 0) outputs[j].release()
                        throw e
                    }
                }
                // This runs only when every surface was acquired; an empty list is stored as it
                // is.
                captureSession.surfaces = outputs
            }
            com.bumptech.glide.c_2.S(
                "The openCaptureSessionCompleter can only set once!",
                captureSession.completer == null,
            )
            // The completer is stored after that check and under the lock, so a second caller
            // cannot slip in between the check and the write.
            captureSession.completer = i
            (b0Listener.impl as SessionCreator).createSession(completer)
            // The returned text names the session this future belongs to.
            return "openCaptureSession[session=$captureSession]"
        }
    }

    /**
     * The two callback arguments follow the four fields in the helper call.
     */
    override fun a(d: com.applovin.impl.d2_2, p2: com.applovin.impl.j2_2) {
        com.applovin.impl.h_2.c(
            firstTarget as com.applovin.impl.h_2,
            secondTarget as com.applovin.impl.sdk.j_2,
            thirdTarget as com.applovin.impl.j_2,
            fourthTarget as com.applovin.impl.k_2,
            d,
            p2,
        )
    }

    /**
     * The loaded ad goes last, after the service, listener, JSON object and fourth value.
     */
    override fun a(b: com.applovin.impl.sdk.ad.b_2) {
        AppLovinAdServiceImpl.g(
            firstTarget as AppLovinAdServiceImpl,
            secondTarget as AppLovinAdLoadListener,
            thirdTarget as JSONObject,
            fourthTarget as com.applovin.impl.q_2,
            b,
        )
    }

    /**
     * The ad and the possibly null string are passed on unchanged.
     */
    override fun a(ad: com.applovin.impl.sdk.ad.b_2, s: String?) {
        com.applovin.impl.sdk.d_2.b(
            firstTarget as com.applovin.impl.sdk.d_2,
            secondTarget as com.applovin.impl.sdk.d_2.a_2,
            thirdTarget as com.applovin.impl.sdk.c_2.a_2,
            fourthTarget as com.applovin.impl.q_2,
            ad,
            s,
        )
    }

    /**
     * Runs as a function on an open database. The SQL text is used as it is, with no bind
     * arguments; the map goes only to the cursor reader.
     */
    override fun apply(o: Any?): Any? {
        val self = firstTarget as SqliteStore
        val sql = secondTarget as String
        val params = thirdTarget as Map<*, *>
        val query = fourthTarget as ResultBuilder
        val db = o as SQLiteDatabase
        val cursor = db.rawQuery(sql, emptyArray<String>())
        // useCursor is handed the cursor together with its reader, and its result must be a
        // QueryResult or the cast throws.
        return SqliteStore.useCursor(cursor, CursorReader(self, params, query, 11)) as QueryResult
    }
}
