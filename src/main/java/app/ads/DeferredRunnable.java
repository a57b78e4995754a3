/*
 * A Runnable that repeats an AppOpenAdManager load later, using the context, ad unit, listener,
 * callback, options, placement and tag that the manager saved.
 */
package app.ads;

public final class DeferredRunnable implements Runnable {
    public final AppOpenAdManager target;

    public DeferredRunnable(AppOpenAdManager target) {
        this.target = target;
    }

    @Override
    public final void run() {
        AppOpenAdManager m = target;
        m.loadAd(m.savedContext, m.savedAdUnit, m.savedListener, m.savedCallback, m.savedOptions, m.savedPlacement, m.savedTag);
    }
}
