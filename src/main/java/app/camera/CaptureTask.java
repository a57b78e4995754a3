/*
 * Rebuilds a use case's session configuration after a session error. The branch depends on the int
 * kind given at construction: 0 treats target as a CameraSession, 1 as a b_2, and any other value
 * as a SharedStreamCase. Each cast throws ClassCastException if kind and the runtime type of
 * target disagree. For kind 0, in-flight capture work is paused, aborted and requeued around the
 * rebuild. Both the queue steps and the shared-camera steps check for the main thread first.
 */
package app.camera;

import androidx.camera.core.ImageCaptureException;

import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Future;

import logging.DebugLog;

import requests.PendingCapture;
import requests.RequestQueue;

import sharing.SharedCamera;
import sharing.SharedStreamCase;

import threads.ThreadChecks;

import usecase.ImageCaptureSettings;
import usecase.PreviewSettings;
import usecase.SessionErrorListener;
import usecase.StreamSettings;
import usecase.UseCaseSettings;

public final class CaptureTask implements SessionErrorListener {
    /**
     * Must agree with the runtime type of target, since onError casts target by this value without
     * checking.
     */
    public final int kind;
    public final androidx.camera.core.e_2 target;
    public final String cameraId;
    public final UseCaseSettings callbackRequest;
    public final StreamSettings config;

    public CaptureTask(androidx.camera.core.e_2 target,
                       String cameraId,
                       UseCaseSettings callbackRequest,
                       StreamSettings config,
                       int kind) {
        this.kind = kind;
        this.target = target;
        this.cameraId = cameraId;
        this.callbackRequest = callbackRequest;
        this.config = config;
    }


    @Override
    public final void onError() {
        int taskKind = this.kind;
        StreamSettings streamSettings = this.config;
        String id = this.cameraId;
        UseCaseSettings settings = this.callbackRequest;
        androidx.camera.core.e_2 useCase = this.target;
        switch (taskKind) {
            case 0: {
                CameraSession session = (CameraSession) useCase;
                ImageCaptureSettings captureSettings = (ImageCaptureSettings) settings;
                // Everything below runs only when j(id) is true; otherwise the pipeline is reset
                // with false and nothing is rebuilt or requeued.
                if (session.j(id)) {
                    RequestQueue queue = session.requestQueue;
                    ThreadChecks.checkMainThread();
                    // The queue stays paused through the abort and the rebuild. The pause is
                    // lifted only after the new session configuration is applied and o() has run.
                    queue.paused = true;
                    PendingCapture current = queue.currentRequest;
                    if (current != null) {
                        ThreadChecks.checkMainThread();
                        // A capture whose future has already finished is left alone; only an
                        // unfinished one is aborted and retried.
                        if (!current.captureFuture.isDone()) {
                            ImageCaptureException exception = new ImageCaptureException("The request is aborted silently and retried.",
                                    null);
                            ThreadChecks.checkMainThread();
                            // The order is fixed: mark the request aborted, cancel its pending
                            // future with interruption, report the exception to the callback,
                            // complete the completer with null, then requeue it. A null
                            // pendingFuture throws here after the flag is already set.
                            current.aborted = true;
                            Future pendingFuture = current.pendingFuture;
                            Objects.requireNonNull(pendingFuture);
                            pendingFuture.cancel(true);
                            current.callback.onCaptureFailed(exception);
                            current.completer.set(null);
                            RequestQueue owner = current.queue;
                            ThreadChecks.checkMainThread();
                            DebugLog.debug("TakePictureManager", "Add a new request for retrying.");
                            // addFirst puts the retried request ahead of everything already
                            // waiting, so it is the next one issued once the queue resumes.
                            owner.pendingRequests.addFirst(current.request);
                            owner.issueNextRequest();
                        }
                    }
                    session.resetPipeline(true);
                    // The new builder is stored in sessionBuilder before its build result is
                    // passed to A, so the session keeps the builder that produced the active
                    // configuration.
                    session.A((session.sessionBuilder = session.createSessionBuilder(id, captureSettings, streamSettings)).build());
                    session.o();
                    RequestQueue resumedQueue = session.requestQueue;
                    ThreadChecks.checkMainThread();
                    resumedQueue.paused = false;
                    resumedQueue.issueNextRequest();
                } else {
                    session.resetPipeline(false);
                }
                break;
            }
            case 1: {
                // For kind 1 there is no reset; when j(id) is false the preview is left untouched.
                androidx.camera.core.b_2 preview = (androidx.camera.core.b_2) useCase;
                PreviewSettings previewSettings = (PreviewSettings) settings;
                if (preview.j(id)) {
                    preview.A(preview.C(id, previewSettings, streamSettings).build());
                    preview.o();
                }
                break;
            }
            default: {
                SharedStreamCase sharing = (SharedStreamCase) useCase;
                // Unlike kind 0, the reset here runs before the j(id) check, so it happens on both
                // outcomes.
                sharing.resetPipeline();
                if (sharing.j(id)) {
                    sharing.A(sharing.createSessionConfig(id, settings, streamSettings));
                    sharing.o();
                    SharedCamera sharedCamera = sharing.sharedCamera;
                    ThreadChecks.checkMainThread();
                    // After the shared configuration is replaced, resetChild is called on each
                    // child of the shared camera; the raw children set is cast without a type
                    // check.
                    for (androidx.camera.core.e_2 child : (Set<androidx.camera.core.e_2>) sharedCamera.children) {
                        sharedCamera.resetChild(child);
                    }
                }
            }
        }

    }
}
