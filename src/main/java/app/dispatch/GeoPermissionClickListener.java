/*
 * Answers a geolocation permission dialog by passing the geolocation callback, the requesting
 * origin, the dialog and the pressed button index to a wa_2 handler.
 */
package app.dispatch;

import android.content.DialogInterface;
import android.webkit.GeolocationPermissions;

import com.inmobi.media.wa_2;

public final class GeoPermissionClickListener implements DialogInterface.OnClickListener {

    public final int kind;

    public final String origin;

    public final GeolocationPermissions.Callback callback;

    public GeoPermissionClickListener(GeolocationPermissions.Callback callback, String origin, int i) {
        this.kind = i;
        this.callback = callback;
        this.origin = origin;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int kind = this.kind;
        String origin = this.origin;
        GeolocationPermissions.Callback callback = this.callback;
        // Kind 0 goes to wa_2.a and any other kind to wa_2.b; which kind is attached to which
        // dialog button is decided by whoever builds the listener, not here.
        switch (kind) {
            case 0:
                wa_2.a(callback, origin, dialogInterface, i);
                return;
            default:
                wa_2.b(callback, origin, dialogInterface, i);
                return;
        }
    }
}
