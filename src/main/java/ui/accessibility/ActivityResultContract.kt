package ui.accessibility

import android.content.Intent
import androidx.activity.a_2

abstract class ActivityResultContract<I, O> {
    abstract fun createIntent(context: a_2, input: I): Intent

    /**
     * A non-null result gives the answer without launching the intent. The default null means the
     * intent is always launched.
     */
    open fun getSynchronousResult(context: a_2, input: I): SynchronousResult<O>? = null

    abstract fun parseResult(resultCode: Int, intent: Intent?): O
}
