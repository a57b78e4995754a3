/*
 * Despite its name, implements ResultListener rather than Runnable. Each received result and list
 * are forwarded, with the stored Y9 source and l_2 listener, to Y9.a for kind 0 or to Y9.b
 * otherwise. Here the source is passed first, which is the reverse of ListenerTaskRunnable.
 */
package app.dispatch;

import com.inmobi.media.Y9;

import result.ClientResult;
import result.ResultListener;
import zg.l_2;

import java.util.List;

public final class ResultTaskRunnable implements ResultListener {
    public final l_2 listener;
    public final int kind;
    public final Y9 source;

    public ResultTaskRunnable(int i, Y9 source, l_2 listener) {
        this.kind = i;
        this.source = source;
        this.listener = listener;
    }

    @Override // result.ResultListener
    public final void onResultReceived(ClientResult clientResult, List list) {
        int i = this.kind;
        l_2 listener = this.listener;
        Y9 source = this.source;
        switch (i) {
            case 0:
                Y9.a(source, listener, clientResult, list);
                return;
            default:
                Y9.b(source, listener, clientResult, list);
                return;
        }
    }
}
