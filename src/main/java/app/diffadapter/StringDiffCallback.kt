package app.diffadapter

import androidx.recyclerview.widget.DiffUtil

/**
 * A string is its own key, so identity and content checks are the same equality test.
 */
object StringDiffCallback : DiffUtil.ItemCallback<String>() {
    override fun areItemsTheSame(old: String, new: String): Boolean = old == new
    override fun areContentsTheSame(old: String, new: String): Boolean = old == new
}
