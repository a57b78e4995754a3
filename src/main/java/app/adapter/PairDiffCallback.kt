/*
 * Pairs with the same key are one row, rebound only when their value differs; nothing else on
 * KeyedPair is compared.
 */
package app.adapter

import androidx.recyclerview.widget.DiffUtil
import pd.KeyedPair

object PairDiffCallback : DiffUtil.ItemCallback<KeyedPair>() {
    override fun areItemsTheSame(oldItem: KeyedPair, newItem: KeyedPair): Boolean {
        return oldItem.key == newItem.key
    }

    override fun areContentsTheSame(oldItem: KeyedPair, newItem: KeyedPair): Boolean {
        return oldItem.value == newItem.value
    }
}
