package pager

import androidx.recyclerview.widget.RecyclerView
import app.databinding.SimpleViewBinding

/**
 * One dot of a pager indicator; the adapter dims it unless its page is the shown one.
 */
class PagerSwipeViewHolder(val binding: SimpleViewBinding) : RecyclerView.ViewHolder(binding.root)
