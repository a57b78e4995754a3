/*
 * Treats two strings as the same item exactly when they are equal, and treats their contents as
 * unchanged by the same test.
 */
package adapters

import androidx.recyclerview.widget.DiffUtil

object StringDiffCallback2 : DiffUtil.ItemCallback<String>() {

    override fun areItemsTheSame(oldItem: String, newItem: String): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: String, newItem: String): Boolean {
       return  oldItem == newItem
    }

}
