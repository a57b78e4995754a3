package app.update;

import com.google.android.play.core.install.zza;

/**
 * Receives install state updates but deliberately reacts to none of them.
 */
public final class InAppUpdateListener implements r9.a_2 {
    @Override
    public final void a(zza state) {
        // Install state changes are ignored.
    }
}
