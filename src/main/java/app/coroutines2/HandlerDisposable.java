/*
 * Disposing the handle removes pending posts of the stored runnable from handlerContext.b, so a
 * task that has not yet run is cancelled.
 */
package app.coroutines2;

import coroutines.DisposableHandle;

public final class HandlerDisposable implements DisposableHandle {
    public final kotlinx.coroutines.android.a_2 handlerContext;
    public final Runnable task;

    public HandlerDisposable(kotlinx.coroutines.android.a_2 handlerContext, Runnable task) {
        this.handlerContext = handlerContext;
        this.task = task;
    }

    @Override
    public final void dispose() {
        this.handlerContext.b.removeCallbacks(this.task);
    }
}
