/*
 * Adapts a Kotlin Function1 to a Play Services OnSuccessListener, passing each task's success
 * result to the callback. kind is stored and switched on, but no value of it changes the behavior.
 */
package app.update;

import com.google.android.gms.tasks.OnSuccessListener;
import kotlin.jvm.functions.Function1;

public final class TaskSuccessListener implements OnSuccessListener {
    public final int kind;
    /**
     * The callback is invoked without a null check, so it must be non-null whenever a success is
     * delivered.
     */
    public final Function1 callback;

    public TaskSuccessListener(int kind, Function1 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final void onSuccess(Object obj) {
        // Every kind passes the result to the callback.
        int i = this.kind;
        Function1 function1 = this.callback;
        switch (i) {
            case 0:
                function1.invoke(obj);
                return;
            case 1:
                function1.invoke(obj);
                return;
            case 2:
                function1.invoke(obj);
                return;
            default:
                function1.invoke(obj);
                return;
        }
    }
}
