/*
 * Holds an AdMetaInfo and a q1_2 target so that a q1_2 static call can be made later. Kind 0
 * selects q1_2.b and every other kind selects q1_2.a, which is the reverse of the letter order in
 * the map and status runnables.
 */
package app.dispatch;

import com.inmobi.ads.AdMetaInfo;
import com.inmobi.media.q1_2;

public final class AdMetaInfoTaskRunnable implements Runnable {
    public final AdMetaInfo info;
    public final int kind;
    public final q1_2 target;

    public AdMetaInfoTaskRunnable(q1_2 target, AdMetaInfo adMetaInfo, int i) {
        this.kind = i;
        this.target = target;
        this.info = adMetaInfo;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        AdMetaInfo adMetaInfo = this.info;
        q1_2 target = this.target;
        switch (i) {
            case 0:
                q1_2.b(target, adMetaInfo);
                return;
            default:
                q1_2.a(target, adMetaInfo);
                return;
        }
    }
}
