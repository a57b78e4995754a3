/*
 * Pairs a y5_2 with an AdMetaInfo and, when run, hands both to one of two static y5_2 methods:
 * kind 0 calls A and any other kind calls y, with the pair in the same order.
 */
package app.dispatch;

import com.inmobi.ads.AdMetaInfo;
import com.inmobi.media.y5_2;

public final class Y5MetaRunnable implements Runnable {

    public final int kind;

    public final y5_2 target;

    public final AdMetaInfo info;

    public Y5MetaRunnable(y5_2 target, AdMetaInfo adMetaInfo, int i) {
        this.kind = i;
        this.target = target;
        this.info = adMetaInfo;
    }

    @Override
    public final void run() {
        int i = this.kind;
        AdMetaInfo adMetaInfo = this.info;
        y5_2 target = this.target;
        switch (i) {
            case 0:
                y5_2.A(target, adMetaInfo);
                return;
            default:
                y5_2.y(target, adMetaInfo);
                return;
        }
    }
}
