/*
 * Typed contract for an activity result. It builds a launch Intent from input, can optionally
 * answer at once without launching, and parses the result code and Intent into output.
 */
package ui.accessibility

import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract.SynchronousResult
import android.content.Context

abstract class ActivityResultContract<I, O> {
    abstract fun createIntent(context: Context, input: I): Intent

    open fun getSynchronousResult(context: Context, input: I): SynchronousResult<O>? = null

    abstract fun parseResult(resultCode: Int, intent: Intent?): O
}
