/*
 * Coroutine exception handler that forwards each exception to the thread's uncaught-exception
 * pre-handler, but only on API levels 26 and 27. It finds the static Thread method by reflection
 * on first use and caches the outcome in a volatile field. On every other API level
 * handleException does nothing.
 */
package app.coroutines2;

import android.os.Build;

import app.coroutines3.AbstractContextElement;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

public final class PreHandlerExceptionHandler extends AbstractContextElement implements CoroutineExceptionHandler {
    /**
     * Holds this instance as the not-yet-looked-up marker; after the first lookup it holds the
     * Method or null, and a null result is never looked up again.
     */
    private volatile Object _preHandler = this;

    public PreHandlerExceptionHandler() {
        super(CoroutineExceptionHandler.Key);
    }

    @Override
    public void handleException(CoroutineContext context, Throwable exception) {
        Method method;
        // For example, SDK 28 fails the upper bound, so the exception is not forwarded.
        if (26 <= Build.VERSION.SDK_INT && Build.VERSION.SDK_INT < 28) {
            boolean isPublicStatic = true;
            Object preHandler = this._preHandler;
            if (preHandler != this) {
                method = (Method) preHandler;
            } else {
                try {
                    Method declaredMethod = Thread.class.getDeclaredMethod("getUncaughtExceptionPreHandler");
                    // The method is invoked with a null receiver, so only a public static method
                    // is accepted.
                    if (!Modifier.isPublic(declaredMethod.getModifiers()) || !Modifier.isStatic(declaredMethod.getModifiers())) {
                        isPublicStatic = false;
                    }
                    if (isPublicStatic) {
                        method = declaredMethod;
                    } else {
                        method = null;
                    }
                } catch (Throwable ignored) {
                    method = null;
                }
                this._preHandler = method;
            }
            Object preHandlerResult;
            try {
                // Invocation failures are rethrown wrapped in a RuntimeException rather than
                // swallowed.
                preHandlerResult = method != null ? method.invoke(null) : null;
            } catch (IllegalAccessException | InvocationTargetException e) {
                throw new RuntimeException(e);
            }
            // A null result, or one that is not an UncaughtExceptionHandler, is skipped silently.
            Thread.UncaughtExceptionHandler uncaughtExceptionHandler = preHandlerResult instanceof Thread.UncaughtExceptionHandler ? (Thread.UncaughtExceptionHandler) preHandlerResult : null;
            if (uncaughtExceptionHandler != null) {
                uncaughtExceptionHandler.uncaughtException(Thread.currentThread(), exception);
            }
        }
    }
}
