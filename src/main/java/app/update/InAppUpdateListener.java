/*
 * Implements the Play Core InstallStateUpdatedListener with an empty handler. It can be registered
 * wherever an install-state listener is required.
 */
package app.update;

import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;

public final class InAppUpdateListener implements InstallStateUpdatedListener {
    @Override
    public final void onStateUpdate(InstallState state) {
        // Install state changes are ignored.
    }
}
