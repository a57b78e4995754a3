/*
 * Precomputes two ordinal-indexed tables for switching on enums. DeviceIdAllowed DISABLE_ID,
 * FALLBACK and ALLOW_ID map to 1, 2 and 3. TcfStatus DISABLE_ID, ALLOW_ID and LEGACY map to 1, 2
 * and 3.
 */
package app.privacy;

import com.vungle.ads.internal.model.ConfigPayload;
import com.vungle.ads.internal.privacy.PrivacyManager;

public abstract class PrivacyEnumMappings {
    public static final int[] $EnumSwitchMapping$0;
    public static final int[] $EnumSwitchMapping$1;

    static {
        // Sized from values().length so every ordinal is a valid index; constants not assigned
        // here read 0.
        int[] deviceIdMapping = new int[PrivacyManager.DeviceIdAllowed.values().length];
        deviceIdMapping[PrivacyManager.DeviceIdAllowed.DISABLE_ID.ordinal()] = 1;
        deviceIdMapping[PrivacyManager.DeviceIdAllowed.FALLBACK.ordinal()] = 2;
        deviceIdMapping[PrivacyManager.DeviceIdAllowed.ALLOW_ID.ordinal()] = 3;
        $EnumSwitchMapping$0 = deviceIdMapping;
        int[] tcfStatusMapping = new int[ConfigPayload.IABSettings.TcfStatus.values().length];
        tcfStatusMapping[ConfigPayload.IABSettings.TcfStatus.DISABLE_ID.ordinal()] = 1;
        tcfStatusMapping[ConfigPayload.IABSettings.TcfStatus.ALLOW_ID.ordinal()] = 2;
        tcfStatusMapping[ConfigPayload.IABSettings.TcfStatus.LEGACY.ordinal()] = 3;
        $EnumSwitchMapping$1 = tcfStatusMapping;
    }
}
