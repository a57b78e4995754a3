package app.update;

import com.google.android.gms.tasks.OnSuccessListener;
import com.inmobi.media.S0;

import zg.l_2;

public final class TaskSuccessListener implements OnSuccessListener {
    public final int kind;
    public final l_2 callback;

    public TaskSuccessListener(int kind, l_2 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final void onSuccess(Object obj) {
        // Kinds 0 to 2 pass the result straight to the callback; any other kind routes through
        // S0.a instead.
        int i = this.kind;
        l_2 function1 = this.callback;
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
                S0.a(function1, obj);
                return;
        }
    }
}
