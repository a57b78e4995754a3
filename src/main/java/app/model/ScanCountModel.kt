/*
 * Mutable scan counters, all nullable, plus a timer flag and an optional end time.
 */
package app.model

data class ScanCountModel(
    var monetization: Int?,
    var remote: Int?,
    var consumed: Int?,
    var remaining: Int?,
    var isTimer: Boolean = false,
    var endTime: Long? = null,
)
