/*
 * Routes many unrelated callbacks through one class: the constructor's type code picks a branch,
 * and first and second hold that branch's two inputs, cast to the needed types only when the
 * callback runs. Remote-config continuations record fetch status, drop pending keys or retry a
 * real-time connection with backoff. Event-store blocks delete events by id or record dropped
 * events. Completer resolvers start capture, zoom, init, surface or image work and return a debug
 * label, and component creators build services or version entries. A type code paired with the
 * wrong inputs makes the casts throw ClassCastException.
 */
package app.dispatch2

import android.animation.Animator
import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.os.SystemClock
import android.os.Trace
import android.util.Log
import android.view.Surface

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.q1_2

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped.Reason
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseCommonRegistrar
import com.google.firebase.remoteconfig.FirebaseRemoteConfigFetchThrottledException
import com.google.firebase.remoteconfig.FirebaseRemoteConfigServerException
import com.ironsource.uw

import adapters.CompleterResolver

import appcore.AppInstance

import billing.AcknowledgeListener
import billing.ClientResult

import callbacks.IndexedCallback

import camera.SurfaceSource
import camera.ZoomValue

import cameralog.CameraLog

import capture.CameraTask
import capture.StillCaptureSession
import capture.StillCaptureSubmitter
import capture.ZoomController

import chain.CallbackRunner
import chain.ChainedFuture

import codes.ResponseCodes

import common.Logs

import components.ComponentCreator
import components.ComponentSpec
import components.QualifiedKey

import coroutines.DeferredJob

import deferred.ProvidedValue
import deferred.ProviderHandler

import logging.Logger

import lookup.DependencyLookup

import pipeline.StillCaptureRequest

import preview.CompleterCallback
import preview.TextureSurfaceView

import processing.ImageJob
import processing.MultiTask

import provider.CameraProviderState

import remoteconfig.ConfigFetchHandler
import remoteconfig.ConfigFetcher
import remoteconfig.ConfigMetadataStore

import requests.RequestDeduplicator

import service.ExecutorBackedService

import signals.CancelListener

import startup.InitTask

import storage.EventDatabase

import sync.GuardedBlock

import upload.DroppedEvent
import upload.EventUploader

import versions.VersionEntry
import versions.VersionSource

import java.io.IOException
import java.net.HttpURLConnection
import java.util.Date
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicReference

/**
 * One instance implements every interface, so the invoked method and the type code together pick
 * the branch; a code meant for one interface falls into another interface's else branch.
 */
@SuppressLint("RestrictedApi")
@Suppress("UNCHECKED_CAST")
class DispatchAdapter(val type: Int, val first: Any?, val second: Any?) : ComponentCreator<Any?>,
  CompleterResolver<Any?>, CancelListener, AcknowledgeListener, GuardedBlock<Any?>,
  ProviderHandler<Any?>, Continuation<Any?, Any?> {

  /**
   * The success path returns early, but the finally block still runs on every path: it closes the
   * connection, clears the running flag, updates backoff and then either reports a server error or
   * retries.
   */
  private fun fetchWithRetry(): Task<*> {
    val handler = first as ConfigFetchHandler
    val connectTask = second as Task<HttpURLConnection>

    var connection: HttpURLConnection? = null
    // Stays null when the connect task failed or threw before a response code was read, which
    // leaves keepRetrying true, so a failed connect always backs off and calls retryConnection.
    var status: Int? = null
    var keepRetrying = true

    try {
      if (!connectTask.isSuccessful) {
        throw IOException(connectTask.exception)
      }

      // Set under the handler's monitor, the same lock used to clear it in finally.
      synchronized(handler) {
        handler.httpConnectionRunning = true
      }

      connection = connectTask.result
      status = connection!!.responseCode

      if (status == HttpURLConnection.HTTP_OK) {
        synchronized(handler) {
          // A 200 response restores the retry budget to 8 and clears any backoff before the
          // auto-fetcher starts listening.
          handler.retriesRemaining = 8
        }

        handler.metadata.setBackoffMetadata(0, ConfigMetadataStore.noBackoffTime)
        handler.createAutoFetcher(connection).listen()
        return Tasks.forResult(null)
      }
    } catch (e: IOException) {
      Log.d(TAG, "Exception connecting to real-time RC backend. Retrying the connection...", e)
    } finally {
      ConfigFetchHandler.closeConnection(connection)

      synchronized(handler) {
        handler.httpConnectionRunning = false
      }

      // Only a status that was actually read can turn retrying off.
      if (status != null) {
        keepRetrying = ConfigFetchHandler.isRetryableStatus(status)
      }

      if (keepRetrying) {
        handler.updateBackoff(Date(handler.clock.currentTimeMillis()))
      }

      // Reached only with a read, non-retryable, non-200 status; with status 404 the message ends
      // in "HTTP status code: 404", while a 403 uses the server's error body instead.
      if (!keepRetrying && status != HttpURLConnection.HTTP_OK) {
        var message = String.format(
          "Unable to connect to the server. Try again in a few minutes. HTTP status code: %d",
          status
        )

        if (status == HttpURLConnection.HTTP_FORBIDDEN) {
          // Non-null here because a status could only be read from an open connection.
          message = ConfigFetchHandler.readErrorMessage(connection!!.errorStream)
        }

        FirebaseRemoteConfigServerException(status!!, message, 0)
        handler.handleServerError()
      } else {
        handler.retryConnection()
      }
    }

    return Tasks.forResult(null)
  }

  /**
   * Type 11 deletes stored events by id; any other type records dropped events.
   */
  override fun execute(): Any? {
    when (type) {
      11 -> {
        val uploader = first as EventUploader
        val mimeTypesToDelete = second as Iterable<*>

        val database = uploader.store as EventDatabase

        // An empty iterable skips the statement, so no empty IN clause is built.
        if (mimeTypesToDelete.iterator().hasNext()) {
          // Each element becomes one entry of the _id list.
          val in_clause = EventDatabase.toInClause(mimeTypesToDelete)

          val s = "DELETE FROM events WHERE _id in $in_clause"
          val db = database.getDatabase()
          val stmt = db.compileStatement(s)

          stmt.execute()
        }

        return null
      }

      else -> {
        val uploader = first as EventUploader
        val mimeTypesMap = second as Map<String, Int>

        for ((mime_type, id) in mimeTypesMap) {
          // Each map entry yields one dropped event with reason INVALID_PAYLOD, and its Int value
          // is widened to Long.
          val m = DroppedEvent(mime_type, id.toLong(), Reason.INVALID_PAYLOD)
          val database = uploader.metricsStore as EventDatabase
          database.record(m)
        }

        return null
      }
    }
  }

  /**
   * Type 14 clears a pending key, 15 starts a fetch, 16 records the fetch outcome, and any other
   * type runs the real-time connection retry.
   */
  override fun then(task: Task<Any?>): Any? {
    when (type) {
      14 -> {
        val deduplicator = first as RequestDeduplicator
        val key = second as String
        // Removing the key under the deduplicator's lock means the key no longer counts as
        // pending, and the same task passes through unchanged.
        synchronized(deduplicator) {
          deduplicator.pending.remove(key)
          return task
        }
      }

      15 -> {
        val fetcher = first as ConfigFetcher
        val headers = second as Map<String, String>
        return fetcher.fetchIfNeeded(0L, task, headers)
      }

      // Success stores -1 with the fetch time, a throttled failure stores 2, and any other failure
      // stores 1. A failed task with a null exception writes nothing, and every write happens
      // under metadata.lock.
      16 -> {
        val fetcher = first as ConfigFetcher
        val fetchTime = second as Date
        if (task.isSuccessful) {
          val metadata = fetcher.metadata
          synchronized(metadata.lock) {
            metadata.preferences.edit().putInt("last_fetch_status", -1)
              .putLong("last_fetch_time_in_millis", fetchTime.time).apply()
          }
        } else {
          val exception = task.exception
          if (exception != null) {
            if (exception is FirebaseRemoteConfigFetchThrottledException) {
              val metadata = fetcher.metadata
              synchronized(metadata.lock) {
                metadata.preferences.edit().putInt("last_fetch_status", 2).apply()
              }
            } else {
              val metadata = fetcher.metadata
              synchronized(metadata.lock) {
                metadata.preferences.edit().putInt("last_fetch_status", 1).apply()
              }
            }
          }
        }
        // The original task is returned, so later steps see the fetch's own outcome.
        return task
      }

      else -> return fetchWithRetry()
    }
  }

  /**
   * Each branch hands the completer to work that completes it later and returns a label string for
   * debugging.
   */
  override fun resolveCompleter(completer: androidx.concurrent.futures.b_2<Any?>): Any? {
    when (type) {
      0 -> {
        val session = first as StillCaptureSession
        val request = second as StillCaptureRequest
        request.enqueue(StillCaptureSubmitter(session, completer))
        return "submitStillCapture"
      }

      1 -> {
        val zoomController = first as ZoomController
        val zoomValue = second as ZoomValue
        val task = CameraTask(zoomController, completer, zoomValue, 1)
        zoomController.executor.execute(task)
        return "setZoomRatio"
      }

      3 -> {
        val cameraX = first as androidx.camera.core.a_2
        val context = second as Context
        val executor = cameraX.d
        // The timestamp is taken before the init task is queued, so it reflects the call time, not
        // the start of the task.
        val elapsedRealtime = SystemClock.elapsedRealtime()
        executor.execute(InitTask(cameraX, context, executor, completer, elapsedRealtime, 1))
        return "CameraX initInternal"
      }

      4 -> {
        val surfaceSource = first as SurfaceSource
        val completerRef = second as AtomicReference<Any?>
        // No work starts here; whoever holds the reference completes the stored completer later,
        // and the label is tagged with the source's hash code.
        completerRef.set(completer)
        return "SurfaceRequest-surface-recreation(" + surfaceSource.hashCode() + ")"
      }

      5 -> {
        val holder = first as MultiTask
        val job = second as ImageJob
        (holder.payload as Executor).execute(CameraTask(holder, job, completer, 7))
        return "InternalImageProcessor#process " + job.hashCode()
      }

      6 -> {
        val providerState = first as CameraProviderState
        val cameraX = second as androidx.camera.core.a_2
        // The chain is built from the pending future and its listener attached while holding the
        // provider lock, so pending is read and chained as one step.
        synchronized(providerState.lock) {
          val chain = ChainedFuture.from(providerState.pending)
            .then(uw(cameraX, 2), androidx.camera.extensions.internal.sessionprocessor.d_2.n())
          val callback = MultiTask(providerState, completer, cameraX, 7)
          val executor = androidx.camera.extensions.internal.sessionprocessor.d_2.n()
          chain.addListener(CallbackRunner(chain, callback), executor)
          return "ProcessCameraProvider-initializeCameraX"
        }
      }

      7 -> {
        val textureView = first as TextureSurfaceView
        val surface = second as Surface
        CameraLog.debug("TextureViewImpl", "Surface set on Preview.")
        textureView.surfaceRequest.provideSurface(
          surface,
          androidx.camera.extensions.internal.sessionprocessor.d_2.n(),
          CompleterCallback(completer, 1)
        )
        return "provideSurface[request=" + textureView.surfaceRequest + " surface=" + surface + "]"
      }

      else -> {
        // The else branch returns the passed value itself as the label.
        val job = first as DeferredJob
        val value = second
        androidx.privacysandbox.ads.adservices.java.internal.a_2.a(job, value, completer)
        return value
      }
    }
  }

  /**
   * Codes 0 and 7 both report success. Codes 2, 3 or 5, or any code ResponseCodes.isError flags,
   * report failure. Any other code that passes neither test also gets no callback.
   */
  override fun onAcknowledged(billingResult: ClientResult) {
    val purchaseToken = first as String?
    val listener = second as (Boolean) -> Unit

    Logs.debug("BillingClientLifecycle", "acknowledgePurchaseResponseListener: responseCode: ${billingResult.responseCode} responseMessage: ${billingResult.responseMessage}")
    val code = billingResult.responseCode
    if (code == 0) {
      Logger.d()
      listener(true)
    } else if (code == 7) {
      Logger.d()
      listener(true)
    } else if (!listOf(6, -1).contains(code) &&
      (listOf(2, 3, 5).contains(code) || ResponseCodes.isError(code))
    ) {
      // Codes 6 and -1 are left without a callback.
      Log.e("BillingClientLifecycle", "Failed to acknowledge for token $purchaseToken - code: ${billingResult.responseCode}, message: ${billingResult.responseMessage}")
      listener(false)
    }
  }

  /**
   * Ending the animator jumps it to its final state, and the message is logged only when
   * FragmentManager verbose logging (level 2) is on.
   */
  override fun cancel() {
    val anim = first as Animator
    val operation = second as q1_2

    anim.end()

    if (FragmentManager.isLoggingEnabled(2)) Log.v("FragmentManager", "Animator from operation $operation has been canceled.")
  }

  /**
   * Type 0 builds an executor-backed service, type 1 a version entry, and any other type runs a
   * component factory inside a trace section.
   */
  override fun createComponent(container: DependencyLookup): Any? {
    when (type) {
      0 -> {
        val statsKey = first as QualifiedKey<Executor>
        val nonBlockingKey = second as QualifiedKey<Executor>
        return ExecutorBackedService(
          container.get(AppInstance::class.java),
          container.getQualified(statsKey) as Executor,
          container.getQualified(nonBlockingKey) as Executor
        )
      }

      1 -> {
        val appIdentifier = first as String
        val extensionProvider = second as VersionSource

        val context: Context = container.get(Context::class.java) as Context
        // The callback's index selects the value: 19 gives the target SDK, 20 the min SDK, 21 the
        // device form factor and any other index the installer package; a null applicationInfo
        // yields "".
        val extension = when ((extensionProvider as IndexedCallback).index) {
          19 -> {
            val info = context.applicationInfo
            info?.targetSdkVersion?.toString() ?: ""
          }

          20 -> {
            val info = context.applicationInfo
            info?.minSdkVersion?.toString() ?: ""
          }

          21 -> {
            val manager = context.packageManager

            // Checks run in order and the first match wins, so a device reporting both tv and
            // watch gives "tv"; embedded is checked only on API 26 or later.
            when {
              manager.hasSystemFeature("android.hardware.type.television") -> {
                "tv"
              }
              manager.hasSystemFeature("android.hardware.type.watch") -> {
                "watch"
              }
              manager.hasSystemFeature("android.hardware.type.automotive") -> {
                "auto"
              }
              Build.VERSION.SDK_INT >= 26 && manager.hasSystemFeature("android.hardware.type.embedded") -> {
                "embedded"
              }
              else -> {
                ""
              }
            }
          }

          else -> {
            val manager = context.packageManager

            val installer = manager.getInstallerPackageName(context.packageName)

            // A null installer, as for an app with no recorded installer, yields "".
            if (installer != null) FirebaseCommonRegistrar.a(installer) else ""
          }
        }

        return VersionEntry(appIdentifier, extension)
      }

      else -> {
        val label = first as String
        val component = second as ComponentSpec<*>

        // endSection sits in finally, so the trace section closes even when the factory throws.
        try {
          Trace.beginSection(label)

          return component.factory.createComponent(container)
        } finally {
          Trace.endSection()
        }
      }
    }
  }

  /**
   * Forwards the event to left, then right; if left throws, right is never called.
   */
  override fun onPairEvent(provided: ProvidedValue<Any?>) {
    val left = first as ProviderHandler<Any?>
    val right = second as ProviderHandler<Any?>

    left.onPairEvent(provided)
    right.onPairEvent(provided)
  }

  companion object {
    private val TAG = "FirebaseRemoteConfig"
  }
}
