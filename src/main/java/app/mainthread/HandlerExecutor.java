/*
 * Holds a lazily set main-thread handler with its lock, plus a worker pool of four threads, and
 * builds handlers for a given looper. createHandler uses AsyncHandlerCompat on API 28 and later.
 * Below that it tries Handler's hidden (Looper, Callback, boolean) constructor by reflection and
 * falls back to a plain Handler if that fails.
 */
package app.mainthread;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import app.actions.CursorUtil;

import java.lang.reflect.InvocationTargetException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class HandlerExecutor extends CursorUtil {

    /**
     * Null until first needed; MainThreadExecutor fills it under lock, and volatile makes the new
     * handler visible to other threads.
     */
    public volatile Handler mainHandler;
    public final Object lock;
    public final ExecutorService workerPool;

    public HandlerExecutor() {
        lock = new Object();
        // Each of the four threads comes from a WorkerThreadFactory that is given this executor.
        this.workerPool = Executors.newFixedThreadPool(4, new WorkerThreadFactory(this));
    }

    public static Handler createHandler(Looper looper) {
        if (Build.VERSION.SDK_INT >= 28) {
            return AsyncHandlerCompat.createAsync(looper);
        }

        try {
            // Passes a null callback and true for the boolean flag; any of the caught failures
            // drops through to the fallback.
            return (Handler) Handler.class.getDeclaredConstructor(Looper.class, Handler.Callback.class, Boolean.TYPE).newInstance(looper, null, true);
        } catch (IllegalAccessException illegalAccessException) {
        } catch (InstantiationException instantiationException) {
        } catch (NoSuchMethodException noSuchMethodException) {
        } catch (InvocationTargetException invocationTargetException) {
        }
        // The hidden async constructor is unavailable; fall back to a plain handler.
        return new Handler(looper);
    }

}
