/*
 * Packs a receiver, two arguments and a `kind` code into one `Runnable`, so that a deferred call
 * can be handed to an executor or a handler and performed later. `run` switches on `kind`. Each
 * branch casts the three stored values to the types it expects and performs one action, such as
 * registering a listener, completing a camera or surface request, loading an emoji font, finishing
 * a scheduled job, or forwarding to a static helper. The stored values must match the types the
 * branch for that `kind` casts to. A mismatch fails with a cast exception when the runnable runs,
 * not when it is constructed.
 */
package app.billing

import android.app.Activity
import android.graphics.Rect
import android.hardware.camera2.CameraCaptureSession
import android.util.Size
import android.view.Surface
import android.view.View
import androidx.camera.core.CameraControl
import androidx.camera.core.ProcessingException
import app.camera.CameraOutputConfig
import app.camera.CameraSession
import app.camera.CaptureResult
import app.camera.ImageCaptureDefaults
import app.compat.CompatUtils
import app.support.IncludedLayouts
import app.ui.support.CameraCaptureErrorHandler
import callbacks.FontCallback
import camera.state.ImmutableZoomState
import capture.ObserverValue
import capture.ResultListener
import com.applovin.impl.b8_2
import com.applovin.impl.g5_2
import com.applovin.impl.j4_2
import com.applovin.impl.l2_2
import com.applovin.impl.mediation.ads.MaxAdViewImpl
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl
import com.applovin.impl.t4_2
import com.applovin.impl.u4_2
import com.applovin.impl.v3_2
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdReviewListener
import com.applovin.mediation.MaxError
import com.applovin.sdk.AppLovinPostbackListener
import core.DeferredRunnable
import core.MapKey
import core.SurfaceCallback
import emoji.EmojiInitializer
import emoji.FontRequestState
import emoji.FontResultListener
import emoji.ProviderHolder
import helpers.ParcelHelper
import jobs.JobHolder
import jobs.JobListener
import jobs.JobScheduler
import listeners.ActionListener
import pending.ResultFuture
import platform.PlatformConfig
import preview.PreviewController
import query.QueryExecutor
import requests.InsectRequest
import session.CaptureSessionHolder
import session.SurfaceUtils
import shared.LiveDataHolder
import util.ArrayUtils
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executor
import java.util.concurrent.ThreadPoolExecutor

/**
 * The three values are fixed at construction. Whether a branch's effect applies once or again on
 * each `run` depends only on the state of the objects it touches.
 */
class DispatchRunnable2 : Runnable {

    @JvmField
    val receiver: Any?

    @JvmField
    val kind: Int
    @JvmField
    val firstArg: Any?
    @JvmField
    val secondArg: Any?

    override fun run() {
        // Any code without its own branch, including 4 and anything above 28, takes the final
        // branch.
        when (kind) {
            0 -> {
                val request = receiver as CacheStore?
                val executor = firstArg as Executor?
                val listener = secondArg as ResultListener?
                val mStateListeners = request!!.stateListeners
                (mStateListeners.listeners as MutableSet<Any?>).add(listener)
                // The listener is added to the set and mapped to its executor in the same step, so
                // the two structures stay in step.
                val listeners = mStateListeners.executors as MutableMap<Any?, Any?>
                listeners[listener] = executor
            }
            1 -> {
                val operation = receiver as PendingOperation?
                val mCompleter = firstArg as androidx.concurrent.futures.b_2?
                val result = secondArg as CaptureResult?
                if (operation!!.active) {
                    // When the operation is active, the result is applied, its target value is
                    // tracked together with the completer, and then the store is updated.
                    operation.applyState(result)
                    (operation.tracker as RequestTracker).track(result!!.targetValue(), mCompleter)
                    (operation.store as CacheStore).update()
                } else {
                    // Sets the ratio back to 1.0 and takes an immutable snapshot while holding the
                    // state's lock, so the snapshot cannot see a partly updated state. The
                    // completer then receives an `OperationCanceledException`.
                    val zoomState = synchronized(operation.state as ConfigState) {
                        (operation.state as ConfigState).setRatio(1.0f)
                        ImmutableZoomState.fromZoomState(operation.state as ConfigState)
                    }
                    operation.applyState(zoomState)
                    val e: CameraControl.OperationCanceledException =
                        CameraControl.OperationCanceledException("Camera is not active.")
                    mCompleter!!.b(e)
                }
            }
            2 -> {
                val captureSessionHolder = receiver as CaptureSessionHolder?
                val session = firstArg as CameraCaptureSession?
                val surface = secondArg as Surface?
                SurfaceUtils.onSurfacePrepared(
                    captureSessionHolder!!.callback,
                    session,
                    surface
                )
            }
            3 -> {
                val cameraSession = receiver as CameraSession?
                val workExecutor = firstArg as Executor?
                val errorHandler = secondArg as CameraCaptureErrorHandler?
                val defaults: ImageCaptureDefaults = CameraSession.defaults
                // Installs the error handler together with the executor it is to run on.
                cameraSession!!.setErrorHandler(workExecutor, errorHandler)
            }
            5 -> {
                // The old observer, when present, is passed to the live data before the new
                // observer is passed in.
                val flow = receiver as LiveDataHolder?
                val oldObserver = firstArg as ObserverValue?
                val newObserver = secondArg as ObserverValue?
                if (oldObserver != null) {
                    (flow!!.liveData as androidx.lifecycle.f0_2).i(oldObserver)
                }
                (flow!!.liveData as androidx.lifecycle.f0_2).f(newObserver)
            }
            6 -> {
                val deferredRunnable = receiver as DeferredRunnable?
                val trueRunnable = firstArg as Runnable?
                val falseRunnable = secondArg as Runnable?
                if (deferredRunnable!!.enabled) {
                    trueRunnable!!.run()
                } else {
                    falseRunnable!!.run()
                }
            }
            7 -> {
                val fragment = receiver as IncludedLayouts
                val mCompleter = secondArg as androidx.concurrent.futures.b_2?
                try {
                    // On a `ProcessingException`, the error goes to the error consumer first and
                    // then to the completer, and the early return keeps the success path from
                    // running.
                    ParcelHelper.processInput(fragment.input)
                } catch (e: ProcessingException) {
                    (fragment.errorConsumer as PlatformConfig).accept(e)
                    mCompleter!!.b(e)
                    return
                }
                // Reached only when processing did not fail.
                mCompleter!!.a(null)
            }
            8 -> {
                val requests = receiver as InsectRequest?
                val request = firstArg as MapKey?
                val ent = secondArg as Map.Entry<*, *>?
                requests!!.handleEntry(request!!, ent!!)
            }
            9 -> {
                val previewView = receiver as PreviewController?
                val previewSurface = firstArg as CameraOutputConfig?
                val callback = secondArg as SurfaceCallback?
                val state = previewView!!.surfaceState
                // Resets the surface state before anything else. Then, if the state was
                // invalidated, it clears the flag, marks the offered surface unused and hands its
                // completer a null value, without storing the request.
                state.reset()
                if (state.invalidated) {
                    state.invalidated = false
                    previewSurface!!.markUnused()
                    previewSurface.surfaceCompleter.a(null)
                } else {
                    // Otherwise it stores the request, the callback and the requested resolution,
                    // and marks the surface as not ready before trying to complete.
                    state.request = previewSurface
                    state.callback = callback
                    val size: Size = previewSurface!!.resolution
                    state.targetSize = size
                    state.surfaceReady = false
                    // If the request cannot be completed with the current surface, the holder's
                    // fixed size is set to the requested width and height, and completion waits
                    // for the new surface to be created.
                    if (!state.tryToComplete()) {
                        ArrayUtils.logDebug("SurfaceViewImpl", "Wait for new Surface creation.")
                        state.owner.surfaceView.holder.setFixedSize(size.width, size.height)
                    }
                }
            }
            10 -> {
                val initializer = receiver as EmojiInitializer
                val callback = firstArg as FontCallback?
                val executor = secondArg as ThreadPoolExecutor?
                try {
                    val providerHolder: ProviderHolder? = com.bumptech.glide.c_2.W(initializer.context)
                    // A missing provider throws inside the try block, so it reaches the same catch
                    // as any loading failure. The callback is told of the failure, and the
                    // executor is shut down.
                    if (providerHolder == null) {
                        throw RuntimeException(
                            "EmojiCompat font provider not available on this device."
                        )
                    } else {
                        val requestState = providerHolder.state as FontRequestState
                        // The executor is stored under the request state's lock before loading
                        // starts.
                        synchronized(requestState.lock) {
                            requestState.executor = executor
                        }
                        providerHolder.state.load(FontResultListener(callback, executor))
                    }
                } catch (e: Throwable) {
                    callback!!.onFailed(e)
                    executor!!.shutdown()
                }
            }
            11 -> {
                val awaitingRemoval = receiver as MutableList<Any?>
                val operation = firstArg as androidx.fragment.app.q1_2?
                val fragmentStateManager = secondArg as androidx.fragment.app.i_2?
                if (awaitingRemoval.contains(operation)) {
                    awaitingRemoval.remove(operation)
                    androidx.fragment.app.i_2.m(operation!!)
                }
            }
            12 -> {
                val startedView = receiver as androidx.fragment.app.l1_2?
                val firstOutViews = firstArg as View?
                val boundsOut = secondArg as Rect?
                androidx.fragment.app.l1_2.g(boundsOut!!, firstOutViews)
            }
            13 -> {
                val animatingFragment = receiver as androidx.fragment.app.i_2?
                val container = firstArg as View?
                val controller = secondArg as androidx.fragment.app.d_2?
                animatingFragment!!.a_5.endViewTransition(container)
                controller!!.a()
            }
            14 -> {
                val executor = receiver as QueryExecutor?
                val sql = firstArg as String?
                val inputArguments = secondArg as List<*>?
                throw NullPointerException()
            }
            15 -> {
                val jobScheduler = receiver as JobScheduler?
                val jobFuture = firstArg as ResultFuture<*>?
                val jobInfo = secondArg as JobHolder?
                var rescheduleNeeded = true
                // Defaults to true, so an interrupted or failed future still reports that
                // rescheduling is needed.
                try {
                    rescheduleNeeded = jobFuture!!.get() as Boolean
                } catch (ignored: InterruptedException) {
                } catch (ignored: ExecutionException) {
                }
                // Removal, logging and listener notification all happen while holding the
                // scheduler's lock.
                synchronized(jobScheduler!!.lock) {
                    val generationalId = CompatUtils.toDatabaseArgs(jobInfo!!.spec)
                    val jobId = generationalId.workId
                    // Removes the entry only if it is still this exact `JobHolder` instance, so a
                    // newer job registered under the same id is kept.
                    if (jobScheduler.getJob(jobId) === jobInfo) {
                        jobScheduler.removeJob(jobId)
                    }
                    androidx.work.q_2.d().a(
                        JobScheduler.TAG,
                        JobScheduler::class.java.simpleName + " " + jobId + " executed; reschedule = " + rescheduleNeeded
                    )
                    // Every registered listener receives the id and the reschedule flag.
                    val i: Iterator<*> = (jobScheduler.listeners as ArrayList<*>).iterator()
                    while (i.hasNext()) {
                        (i.next() as JobListener).onExecuted(
                            generationalId,
                            rescheduleNeeded
                        )
                    }
                }
            }
            // This branch and all later ones pass the receiver and both arguments unchanged to a
            // static helper, with no logic of their own.
            16 -> {
                com.applovin.impl.adview.a_2.m(
                    receiver as com.applovin.impl.adview.a_2?,
                    firstArg as String?,
                    secondArg as String?
                )
            }
            17 -> {
                com.applovin.impl.b1_2.b(
                    receiver as com.applovin.impl.b1_2?,
                    firstArg as List<Nothing>?,
                    secondArg as ActionListener?
                )
            }
            18 -> {
                com.applovin.impl.b1_2.c(
                    receiver as com.applovin.impl.b1_2?,
                    firstArg as com.applovin.impl.sdk.ad.b_2?,
                    secondArg as ActionListener?
                )
            }
            19 -> {
                b8_2.a(
                    receiver as b8_2?,
                    firstArg as com.applovin.impl.sdk.network.e_2?,
                    secondArg as AppLovinPostbackListener?
                )
            }
            20 -> {
                g5_2.e(receiver as g5_2?, firstArg as u4_2?, secondArg as t4_2.a_2?)
            }
            21 -> {
                j4_2.d(receiver as j4_2?, firstArg as Executor?, secondArg as j4_2.b_2?)
            }
            22 -> {
                l2_2.H(receiver as MaxAdReviewListener?, firstArg as String?, secondArg as MaxAd?)
            }
            23 -> {
                MaxAdViewImpl.j(
                    receiver as MaxAdViewImpl?,
                    firstArg as com.applovin.impl.mediation.ads.a_2.a_3?,
                    secondArg as com.applovin.impl.mediation.d_2.b_2?
                )
            }
            24 -> {
                MaxFullscreenAdImpl.b_2.b(
                    receiver as MaxFullscreenAdImpl.b_2?,
                    firstArg as String?,
                    secondArg as MaxError?
                )
            }
            25 -> {
                com.applovin.impl.sdk.network.b_2.a(
                    receiver as com.applovin.impl.sdk.network.b_2?,
                    firstArg as com.applovin.impl.sdk.network.d_2?,
                    secondArg as AppLovinPostbackListener?
                )
            }
            26 -> {
                com.applovin.impl.v0_2.b(
                    receiver as com.applovin.impl.v0_2?,
                    firstArg as com.applovin.impl.r0_2?,
                    secondArg as Activity?
                )
            }
            27 -> {
                v3_2.d(receiver as v3_2?, firstArg as String?, secondArg as Runnable?)
            }
            28 -> {
                v3_2.b(receiver as v3_2?, firstArg as View?, secondArg as List<Nothing>?)
            }
            else -> {
                com.applovin.impl.z1_2.a(
                    receiver as com.applovin.impl.z1_2?,
                    firstArg as com.applovin.impl.y1_2?,
                    secondArg as List<Nothing>?
                )
            }
        }
    }

    /**
     * `kind` is the last parameter. It must be one of the codes that `run` switches on, and it
     * must match the types of the three values.
     */
    constructor(receiver: Any?, firstArg: Any?, secondArg: Any?, kind: Int) {
        this.kind = kind
        this.receiver = receiver
        this.firstArg = firstArg
        this.secondArg = secondArg
    }
}
