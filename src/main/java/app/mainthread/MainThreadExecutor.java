/*
 * Process-wide singleton that posts runnables to the main thread through its HandlerExecutor. Both
 * the instance and the main-looper handler use double-checked locking on volatile fields, so
 * concurrent first calls create one of each.
 */
package app.mainthread;

import android.os.Looper;

import app.actions.CursorUtil;

public final class MainThreadExecutor extends CursorUtil {

    public volatile static MainThreadExecutor instance;
    public final static SizedExecutor sharedExecutor = new SizedExecutor(1);
    public final HandlerExecutor executor = new HandlerExecutor();

    public static MainThreadExecutor getInstance() {
        // A fast path with no lock once the instance exists.
        if (instance != null) {
            return instance;
        }
        synchronized (MainThreadExecutor.class) {
            if (instance == null) {
                instance = new MainThreadExecutor();
            }
        }
        return instance;
    }

    public final void postToMainThread(Runnable toRun){
        HandlerExecutor executor = this.executor;
        // The first caller builds the handler under the executor's lock; later posts skip the
        // lock.
        if (executor.mainHandler == null) {
            synchronized (executor.lock) {
                if (executor.mainHandler == null) {
                    executor.mainHandler = HandlerExecutor.createHandler(Looper.getMainLooper());
                }
            }
        }
        executor.mainHandler.post(toRun);
    }

}
