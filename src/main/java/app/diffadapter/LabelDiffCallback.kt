/*
 * Diffs string rows by value alone, so edited text shows as a removal plus an insertion.
 */
package app.diffadapter

import androidx.recyclerview.widget.DiffUtil

object LabelDiffCallback : DiffUtil.ItemCallback<String>() {
    override fun areItemsTheSame(old: String, new: String): Boolean = old == new

    override fun areContentsTheSame(old: String, new: String): Boolean = old == new
}
