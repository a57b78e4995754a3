/*
 * Builds a table at class load that maps ChatMonetizationEnum ordinals to case numbers 1 to 6, so
 * switch statements can branch on an int.
 */
package drariria.callbacks;

import com.syneza.plantdetection.views.dashboard.expertChat.model.ChatMonetizationEnum;

public abstract class ChatMonetizationSwitchMap {
	// Maps enum ordinals to switch case labels
	public static final int[] $SwitchMap$com$hazel$plantdetection$views$dashboard$expertChat$model$ChatMonetizationEnum;

	static {
		// Sized to the enum's run-time constant count; any ordinal not set below stays 0 and
		// matches no case.
		int[] map = new int[ChatMonetizationEnum.values().length];
		// Each entry has its own try, so a constant missing at run time leaves only its slot at 0.
		try {
			map[ChatMonetizationEnum.PREMIUM.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			map[ChatMonetizationEnum.S1_COUNT_0_AD_CHAT.ordinal()] = 2;
		} catch (NoSuchFieldError e) {}
		try {
			map[ChatMonetizationEnum.S1_COUNT_M_AD_CHAT.ordinal()] = 3;
		} catch (NoSuchFieldError e) {}
		try {
			map[ChatMonetizationEnum.S2POP_COUNT_0_AD_CHAT.ordinal()] = 4;
		} catch (NoSuchFieldError e) {}
		try {
			map[ChatMonetizationEnum.S2POP_COUNT_M_AD_CHAT.ordinal()] = 5;
		} catch (NoSuchFieldError e) {}
		try {
			map[ChatMonetizationEnum.S3_COUNT_M_CHAT.ordinal()] = 6;
		} catch (NoSuchFieldError e) {}
		$SwitchMap$com$hazel$plantdetection$views$dashboard$expertChat$model$ChatMonetizationEnum = map;
	}
}
