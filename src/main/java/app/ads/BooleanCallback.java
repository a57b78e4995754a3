package app.ads;

import functions.UnaryFunction;
import results.EmptyResult;

/**
 * Pushes each boolean it gets into the live data; a null live data makes it a no-op.
 */
public final class BooleanCallback implements UnaryFunction {
    public final androidx.lifecycle.f0_2 liveData;
    public final int kind;

    public BooleanCallback(androidx.lifecycle.f0_2 liveData, int kind) {
        this.kind = kind;
        this.liveData = liveData;
    }

    @Override
    public final Object invoke(Object arg) {
        EmptyResult result = EmptyResult.INSTANCE;
        androidx.lifecycle.f0_2 liveData = this.liveData;
        // Every kind takes the same path. arg must be a non-null Boolean or the unboxing throws.
        // Always returns EmptyResult.INSTANCE.
        switch (this.kind) {
            case 0: {
                boolean value = (Boolean) arg;
                if (liveData != null) {
                    liveData.j(value);
                }

                return result;
            }

            case 1: {
                boolean value = (Boolean) arg;
                if (liveData != null) {
                    liveData.j(value);
                }

                return result;
            }

            default: {
                boolean value = (Boolean) arg;
                if (liveData != null) {
                    liveData.j(value);
                }

                return result;
            }
        }
    }
}
