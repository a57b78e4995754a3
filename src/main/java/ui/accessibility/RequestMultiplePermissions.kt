/*
 * Contract for asking several permissions at once. getSynchronousResult answers without launching
 * when there is nothing to ask or everything is already granted. Otherwise createIntent sends the
 * names in an Intent, and parseResult pairs the returned names with their grant results.
 */
package ui.accessibility

import android.app.Activity
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract.SynchronousResult
import android.content.pm.PackageManager
import android.content.Context
import androidx.core.content.ContextCompat

class RequestMultiplePermissions : ActivityResultContract<Array<String>, Map<String, Boolean>>() {
    override fun createIntent(context: Context, input: Array<String>): Intent {
        return Intent(ACTION_REQUEST_PERMISSIONS)
            .putExtra(EXTRA_PERMISSIONS, input)
    }

    override fun getSynchronousResult(
        context: Context,
        input: Array<String>
    ): SynchronousResult<Map<String, Boolean>>? {
        // An empty request resolves at once to an empty map, so nothing is launched.
        if (input.isEmpty()) return SynchronousResult(emptyMap())
        val allGranted = input.all {
            ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
        }
        // The map is built only when every permission is granted. For example, with CAMERA granted
        // and another permission denied, null is returned and the caller goes on to launch the
        // request.
        val map = if (allGranted) {
            val result = mutableMapOf<String, Boolean>()
            for (input1 in input) {
                result[input1] = true
            }
            result
        } else null
        if (allGranted) {
            return SynchronousResult(map!!)
        }
        return null
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Map<String, Boolean> {
        // A non-OK result code, or a missing Intent or missing arrays, yields an empty map rather
        // than an error.
        if (resultCode != Activity.RESULT_OK) return emptyMap()
        if (intent == null) return emptyMap()
        val stringArrayExtra = intent.getStringArrayExtra(EXTRA_PERMISSIONS)
        val intArrayExtra = intent.getIntArrayExtra(EXTRA_PERMISSION_GRANT_RESULTS)
        if (intArrayExtra == null || stringArrayExtra == null) return emptyMap()
        val listOfBoolean = intArrayExtra.map {
            it == PackageManager.PERMISSION_GRANTED
        }
        // zip stops at the shorter array, so 3 names with 2 results give 2 entries. If a name is
        // repeated, toMap keeps its last result.
        return stringArrayExtra.toMutableList().zip(listOfBoolean).toMap()
    }

    companion object {
        /**
         * createIntent and parseResult share these keys, so the request and the reply use the same
         * extra names.
         */
        internal const val ACTION_REQUEST_PERMISSIONS =
            "androidx.activity.result.contract.action.REQUEST_PERMISSIONS"
        internal const val EXTRA_PERMISSIONS =
            "androidx.activity.result.contract.extra.PERMISSIONS"
        internal const val EXTRA_PERMISSION_GRANT_RESULTS =
            "androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS"
    }
}
