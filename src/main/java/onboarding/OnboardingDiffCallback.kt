/*
 * Compares onboarding pages for DiffUtil: identity by title, content by equality.
 */
package onboarding

import androidx.recyclerview.widget.DiffUtil
import com.syneza.plantdetection.views.onboarding.OnboardingModel

/**
 * Onboarding pages have no id; a page is its title.
 */
object OnboardingDiffCallback : DiffUtil.ItemCallback<OnboardingModel>() {
    /**
     * Two pages with the same title count as one page, so a changed subtitle or image is reported
     * as an update in place.
     */
    override fun areItemsTheSame(oldItem: OnboardingModel, newItem: OnboardingModel): Boolean =
        oldItem.title == newItem.title

    override fun areContentsTheSame(oldItem: OnboardingModel, newItem: OnboardingModel): Boolean =
        oldItem == newItem
}
