package app.diffadapter

import androidx.recyclerview.widget.DiffUtil

/**
 * Identity and contents both use plain string equality, so any text change counts as a different
 * item.
 */
object StringKeyDiffCallback : DiffUtil.ItemCallback<String>() {
    override fun areItemsTheSame(old: String, new: String): Boolean = old == new
    override fun areContentsTheSame(old: String, new: String): Boolean = old == new
}
