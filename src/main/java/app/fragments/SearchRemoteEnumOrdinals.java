/*
 * Builds a switch lookup table for SearchRemoteEnum. The entry at COUNT_MINUS's ordinal is 1, the
 * entry at PREMIUM's ordinal is 2, and every other entry stays 0.
 */
package app.fragments;

import com.syneza.plantdetection.views.dashboard.home.model.SearchRemoteEnum;

public abstract class SearchRemoteEnumOrdinals {
    public static final int[] $SwitchMap$com$hazel$plantdetection$views$dashboard$home$model$SearchRemoteEnum;

    static {
        // One slot per enum constant. For example, if PREMIUM has ordinal 4, then ordinals[4]
        // becomes 2, and slots never assigned read as 0.
        int[] ordinals = new int[SearchRemoteEnum.values().length];
        try {
            ordinals[SearchRemoteEnum.COUNT_MINUS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
            // Constant missing at runtime; left unmapped.
        }
        try {
            ordinals[SearchRemoteEnum.PREMIUM.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
            // Constant missing at runtime; left unmapped.
        }
        $SwitchMap$com$hazel$plantdetection$views$dashboard$home$model$SearchRemoteEnum = ordinals;
    }
}
