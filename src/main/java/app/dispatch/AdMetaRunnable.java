/*
 * Defers one of two static D1 calls, each given the stored D1 and AdMetaInfo; kind 0 picks z and
 * every other value, negatives included, picks x.
 */
package app.dispatch;

import com.inmobi.ads.AdMetaInfo;
import com.inmobi.media.D1;

public final class AdMetaRunnable implements Runnable {
    public final int kind;

    public final D1 target;
    public final AdMetaInfo info;

    public AdMetaRunnable(D1 d1, AdMetaInfo adMetaInfo, int i) {
        this.kind = i;
        this.target = d1;
        this.info = adMetaInfo;
    }

    @Override  // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0 -> D1.z(target, info);
            default -> D1.x(target, info);
        }
    }
}
