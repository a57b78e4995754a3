/*
 * The states come three per scenario, so the ordinals run S1 0–2, S2 3–5, S3 6–8 and PREMIUM 9.
 * Adding or moving an entry shifts what the ordinal branches see.
 */
package com.syneza.plantdetection.views.dashboard.upload.model

/**
 * Scan monetization state. UploadFragment.scanMonetize and UploadFragmentCallback branch on the
 * ordinal, so the order is fixed: per scenario (S1 rewarded ad/timer, S2 ad-or-premium popup,
 * S3 premium) the states with no remote count, with scans left and with none left, then PREMIUM.
 */
enum class MonetizationEnum {
    S1_COUNT_0_AD_SCAN,
    S1_COUNT_M_AD_SCAN,
    S1_REM_0_TIMER,
    S2POP_COUNT_0_AD_SCAN,
    S2POP_COUNT_M_AD_SCAN,
    S2_REM_0_PRO,
    S3_COUNT_0_PRO,
    S3_COUNT_M_SCAN,
    S3_REM_0_PRO,
    PREMIUM
}
