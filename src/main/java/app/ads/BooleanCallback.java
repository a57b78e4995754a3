/*
 * A Kotlin Function1 that takes a Boolean, stores it in a MutableLiveData and returns Unit. The
 * kind value picks a switch branch. All three branches shown unbox the argument and set it on the
 * LiveData when the LiveData is not null.
 */
package app.ads;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class BooleanCallback implements Function1 {
    public final androidx.lifecycle.MutableLiveData liveData;
    public final int kind;

    public BooleanCallback(androidx.lifecycle.MutableLiveData liveData, int kind) {
        this.kind = kind;
        this.liveData = liveData;
    }

    @Override
    public final Object invoke(Object arg) {
        Unit result = Unit.INSTANCE;
        androidx.lifecycle.MutableLiveData liveData = this.liveData;
        switch (this.kind) {
            case 0: {
                // Unboxing throws NullPointerException on a null argument and ClassCastException
                // on a value that is not a Boolean. LiveData's setValue must run on the main
                // thread.
                boolean value = (Boolean) arg;
                if (liveData != null) {
                    liveData.setValue(value);
                }

                // A null LiveData skips the update, but Unit is still returned.
                return result;
            }

            case 1: {
                boolean value = (Boolean) arg;
                if (liveData != null) {
                    liveData.setValue(value);
                }

                return result;
            }

            default: {
                boolean value = (Boolean) arg;
                if (liveData != null) {
                    liveData.setValue(value);
                }

                return result;
            }
        }
    }
}
