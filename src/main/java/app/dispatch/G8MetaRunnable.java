/*
 * Defers a call with a g8_2 and an AdMetaInfo; kind 0 calls g8_2.z and every other kind calls
 * g8_2.B, both taking the pair in the stored order.
 */
package app.dispatch;

import com.inmobi.ads.AdMetaInfo;
import com.inmobi.media.g8_2;

public final class G8MetaRunnable implements Runnable {
    public final int kind;

    public final g8_2 target;
    public final AdMetaInfo info;

    public G8MetaRunnable(g8_2 target, AdMetaInfo adMetaInfo, int i) {
        this.kind = i;
        this.target = target;
        this.info = adMetaInfo;
    }

    @Override  // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0 -> g8_2.z(target, info);
            default -> g8_2.B(target, info);
        }
    }
}
