/*
 * Holds an InMobiAdRequestStatus and an rc_2 target and, when run, passes both to rc_2.a for kind
 * 0 or to rc_2.b for any other kind. All fields are final and set once, so an instance makes the
 * same call every time it runs.
 */
package app.dispatch;

import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.media.rc_2;

public final class AdStatusTaskRunnable implements Runnable {
    public final InMobiAdRequestStatus status;
    public final int kind;
    public final rc_2 target;

    public AdStatusTaskRunnable(rc_2 target, InMobiAdRequestStatus inMobiAdRequestStatus, int i) {
        this.kind = i;
        this.target = target;
        this.status = inMobiAdRequestStatus;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        InMobiAdRequestStatus inMobiAdRequestStatus = this.status;
        rc_2 target = this.target;
        switch (i) {
            case 0:
                rc_2.a(target, inMobiAdRequestStatus);
                return;
            default:
                rc_2.b(target, inMobiAdRequestStatus);
                return;
        }
    }
}
