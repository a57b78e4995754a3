package app.ui.misc

import android.util.Log

import kotlin.text.MatchResult

import com.google.android.play.core.appupdate.AppUpdateInfo

/**
 * Kind 0 expects a MatchResult and every other kind an AppUpdateInfo; a mismatched argument
 * throws ClassCastException.
 */
class UpdateOrMatchHandler(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(param: Any?): Any? {
        return when (kind) {
            0 -> {
                // Match result handler: extract group 1 or empty string
                val matchResult = param as MatchResult
                val group1 = matchResult.groups.get(1)
                // An absent group 1 gives an empty string, never null.
                group1?.value ?: ""
            }
            else -> {
                // Update handler: just logs
                param as AppUpdateInfo
                Log.d("TestLog", "onUpdateAvailable")
                Unit
            }
        }
    }
}
