package app.base2

import androidx.recyclerview.widget.DiffUtil

class LangDiffCallback : DiffUtil.ItemCallback<LanguageItem>() {
    /**
     * langCode is the identity, so toggling selected keeps the same item.
     */
    override fun areItemsTheSame(oldItem: LanguageItem, newItem: LanguageItem): Boolean {
        // For the diff to calculate differences between two datasets.
        // areItemsTheSame will only return true, when it is the same item. for this
        // Id Can Be Used Which doesn't Change
        // This Method Checks If Two Objects Are The Same Objects

        // This Function Will Decide Whether To Check The Content Of The Items Or Not
        return (oldItem.langCode == newItem.langCode)
    }

    /**
     * LanguageItem is a data class, so selected is part of equals. A selection change alone counts
     * as a content change and rebinds the row.
     */
    override fun areContentsTheSame(oldItem: LanguageItem, newItem: LanguageItem): Boolean {
        // This will update the view when data gets changed.
        return oldItem == newItem
    }

    companion object {
        val DIFF_CALLBACK = LangDiffCallback()
    }
}
