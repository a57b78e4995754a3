/*
 * Reads the remote config string "in_app_update_type" once, when this class is first initialized.
 * Later config fetches do not change the stored value.
 */
package app.update;

public abstract class InAppUpdateConstants {
    public static final String inAppUpdateType;

    static {
        inAppUpdateType = com.google.firebase.remoteconfig.FirebaseRemoteConfig.getInstance().getString("in_app_update_type");
    }
}
