/*
 * A Play services cancellation token that never reports itself as cancelled.
 */
package app.location

import com.google.android.gms.tasks.CancellationToken
import com.google.android.gms.tasks.CancellationTokenSource
import com.google.android.gms.tasks.OnTokenCanceledListener

class NonCancellableToken : CancellationToken() {
    override fun isCancellationRequested(): Boolean = false

    /**
     * The listener is not stored, and the returned token comes from a new source that nothing
     * keeps, so the listener is never called.
     */
    override fun onCanceledRequested(listener: OnTokenCanceledListener): CancellationToken =
        CancellationTokenSource().token
}
