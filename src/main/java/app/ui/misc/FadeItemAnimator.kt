/*
 * Adds one-second alpha fades to RecyclerView item additions and removals on top of
 * DefaultItemAnimator's own work. Each removal's animator is kept per holder so it can be
 * cancelled when the removal finishes, and alpha is reset to 1 so a recycled view does not stay
 * invisible.
 */
package app.ui.misc

import android.animation.ObjectAnimator

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView

class FadeItemAnimator : DefaultItemAnimator() {
    private val removeAnimators = HashMap<RecyclerView.ViewHolder, ObjectAnimator>()
    override fun onAddStarting(holder: RecyclerView.ViewHolder) {
        holder.itemView.alpha = 0f
        val animator = ObjectAnimator.ofFloat(holder.itemView, "alpha", 0f, 1f)
        animator.duration = 1000
        animator.start()
        super.onAddStarting(holder)
    }

    override fun onRemoveStarting(holder: RecyclerView.ViewHolder) {
        val animator = ObjectAnimator.ofFloat(holder.itemView, "alpha", 1f, 0f)
        animator.duration = 1000
        // put returns any fade already registered for this holder, which is cancelled so two fades
        // never drive the same alpha.
        removeAnimators.put(holder, animator)?.cancel()
        animator.start()
        super.onRemoveStarting(holder)
    }

    override fun onRemoveFinished(holder: RecyclerView.ViewHolder) {
        removeAnimators.remove(holder)?.cancel()
        holder.itemView.alpha = 1f
        super.onRemoveFinished(holder)
    }
}
