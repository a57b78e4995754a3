/*
 * Holds one log tag built with WorkManager's Logger prefix helper.
 */
package app.tracking

import androidx.work.Logger

object ConstraintTrackingTags {
    @JvmField
    val TAG: String = Logger.tagWithPrefix("ConstraintTrkngWrkr")
}
