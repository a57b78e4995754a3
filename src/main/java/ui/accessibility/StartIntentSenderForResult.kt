/*
 * Packs an IntentSenderRequest as an extra on an Intent with a fixed action, and wraps the
 * returned code and data into an ActivityResult. Because getSynchronousResult is not overridden,
 * the base returns null and a launch always happens.
 */
package ui.accessibility

import android.content.Intent
import android.content.Context
import androidx.activity.result.ActivityResult
import androidx.activity.result.IntentSenderRequest

class StartIntentSenderForResult :
    ActivityResultContract<IntentSenderRequest, ActivityResult>() {
    override fun createIntent(context: Context, input: IntentSenderRequest) =
        Intent(ACTION_INTENT_SENDER_REQUEST)
            .putExtra(EXTRA_INTENT_SENDER_REQUEST, input)

    override fun parseResult(resultCode: Int, intent: Intent?): ActivityResult =
        ActivityResult(resultCode, intent)

    companion object {
        // The action and the extra key are meant to be read as a pair: createIntent stores the
        // request under this key on an Intent with this action.
        private const val ACTION_INTENT_SENDER_REQUEST =
            "androidx.activity.result.contract.action.INTENT_SENDER_REQUEST"
        private const val EXTRA_INTENT_SENDER_REQUEST =
            "androidx.activity.result.contract.extra.INTENT_SENDER_REQUEST"
    }
}
