/*
 * A Consumer whose kind decides how target is cast and where the argument goes. Kind 0 queues
 * cache work for an InputPacket on a CacheStore's executor. Kind 1, and every other kind, pass
 * target and the argument to two static methods in other classes.
 */
package camera.pipeline;

import androidx.core.util.Consumer;
import com.applovin.impl.y4_2;
import support.CacheTask;

public final class ResultDispatcher implements Consumer {
    public final Object target;
    public final int kind;

    public ResultDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object arg) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                final CacheStore store = (CacheStore) target;
                final InputPacket input = (InputPacket) arg;
                // A packet whose request callback is already aborted is dropped, and no CacheTask
                // is made for it.
                if (!((CaptureCallback) input.processingRequest.callback).aborted) {
                    final CacheTask task = new CacheTask(13, store, input);
                    // The task is handed to the store's executor instead of being run on the
                    // calling thread.
                    store.executor.execute(task);
                }
                return;
            case 1:
                com.applovin.impl.sdk.ad.a_2.d1((com.applovin.impl.sdk.ad.a_2) target, (y4_2) arg);
                return;
            default:
                com.applovin.impl.sdk.ad.b_2.c((String) target, (y4_2) arg);
                return;
        }
    }
}
