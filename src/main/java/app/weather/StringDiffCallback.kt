/*
 * Lets DiffUtil compare plain string rows by value.
 */
package app.weather

import androidx.recyclerview.widget.DiffUtil

object StringDiffCallback : DiffUtil.ItemCallback<String>() {
    override fun areItemsTheSame(
        oldItem: String,
        newItem: String
    ): Boolean {
        // Identity and content both use equality, so an edited string is handled as a removal plus
        // an insertion, never as a content change.
        return oldItem == newItem
    }

    override fun areContentsTheSame(
        oldItem: String,
        newItem: String
    ): Boolean {
        return oldItem == newItem
    }
}
