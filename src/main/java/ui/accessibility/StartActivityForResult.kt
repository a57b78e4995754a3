/*
 * Launches the caller's Intent unchanged and wraps the returned result code with its possibly null
 * data Intent into an ActivityResult.
 */
package ui.accessibility

import android.content.Intent
import android.content.Context
import androidx.activity.result.ActivityResult

class StartActivityForResult : ActivityResultContract<Intent, ActivityResult>() {
    override fun createIntent(context: Context, input: Intent): Intent {
        return input
    }

    override fun parseResult(resultCode: Int, intent: Intent?): ActivityResult {
        return ActivityResult(resultCode, intent)
    }
}
