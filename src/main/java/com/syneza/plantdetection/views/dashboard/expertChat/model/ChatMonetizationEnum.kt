/*
 * Declares chat monetization states as plain constants; each ordinal follows declaration position,
 * so inserting or reordering entries shifts every later ordinal.
 */
package com.syneza.plantdetection.views.dashboard.expertChat.model

/**
 * Chat monetization state, in the same order as the scan states of MonetizationEnum: per
 * scenario (S1 ad, S2 ad-or-premium popup, S3 premium) no remote count, chats left, none left;
 * then PREMIUM.
 */
enum class ChatMonetizationEnum {
    S1_COUNT_0_AD_CHAT,
    S1_COUNT_M_AD_CHAT,
    S1_REM_0_PRO,
    S2POP_COUNT_0_AD_CHAT,
    S2POP_COUNT_M_AD_CHAT,
    S2_REM_0_PRO,
    S3_COUNT_0_PRO,
    S3_COUNT_M_CHAT,
    S3_REM_0_PRO,
    PREMIUM
}
