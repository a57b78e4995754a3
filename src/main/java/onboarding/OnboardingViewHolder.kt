package onboarding

import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemImageTwoTextBinding

/**
 * One onboarding page: its picture, title and subtitle, set by the adapter.
 */
class OnboardingViewHolder(val binding: ItemImageTwoTextBinding) : RecyclerView.ViewHolder(binding.root)
