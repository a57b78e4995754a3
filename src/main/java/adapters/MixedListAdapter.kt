/*
 * Drives a RecyclerView list in which every row uses one layout, fixed by the viewType passed to
 * the constructor. That number picks three things that must agree: the item callback handed to
 * ListAdapter at construction, the holder and layout built in onCreateViewHolder, and the model
 * each item is cast to in onBindViewHolder. Items are held as Any, so a list whose elements don't
 * match the chosen type only fails at bind time, where the error is printed and the row is left
 * unbound. Two subscription types report an endless count and wrap each position back onto the
 * submitted list.
 */
package adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.syneza.plantdetection.database.model.PlantReminderType
import com.syneza.plantdetection.views.dashboard.drariRia.adapter.model.QuestionModel
import com.syneza.plantdetection.views.dashboard.home.model.BlogPointModel
import com.syneza.plantdetection.views.dashboard.scanResult.plant.DotSwipeModel
import com.syneza.plantdetection.views.dashboard.weatherDetail.WeatherDetailModel
import com.syneza.plantdetection.views.inAppPurchase.model.SubscriptionFeatureModel
import com.syneza.plantdetection.views.inAppPurchase.model.SubscriptionPointModel
import com.syneza.plantdetection.views.onboarding.OnboardingModel

import app.home.BlogPointDiffCallback
import blog.BlogPointViewHolder
import care.PlantCareViewHolder
import app.weather.WeatherDetailDiffCallback
import care.WeatherDetailViewHolder
import fullimage.InsectViewHolder
import fullimage.MushroomViewHolder
import fullimage.UrlViewHolder
import onboarding.OnboardingDiffCallback
import onboarding.OnboardingViewHolder
import app.plantdetail.DotSwipeDiffCallback
import pager.PagerSwipeViewHolder
import precaution.PrecautionViewHolder
import app.adapter.PlantReminderTypeDiffCallback
import app.adapter.ReminderTypeViewHolder
import app.subscription.ui.SubscriptionFeatureDiffCallback
import app.subscription.ui.SubscriptionFeatureViewHolder
import app.subscription.ui.SubscriptionPointDiffCallback
import app.subscription.ui.SubscriptionPointViewHolder
import subscription.SubscriptionPointsViewHolder

import plant.identifier.plantparentai.app.R

/**
 * viewType is a mode for the whole adapter, not RecyclerView's per-row view type. getItemViewType
 * is not overridden, so every row reports 0. The item callback is computed from viewType before
 * the class body runs, because it is a superclass constructor argument.
 */
class MixedListAdapter(val viewType: Int) :
    ListAdapter<Any, RecyclerView.ViewHolder>(
        viewType.diffCallbackFor()
    ) {

    /**
     * For the two wrapping types the count is Int.MAX_VALUE whatever currentList holds, and
     * onBindViewHolder maps a position back with position % currentList.size. For example, with 3
     * items, position 7 binds item 1 (7 % 3). An empty list makes that modulo divide by zero, and
     * the ArithmeticException is caught and printed in the bind branch.
     */
    override fun getItemCount(): Int {
        return when (viewType) {
            // Subscription lists repeat their items endlessly
            TYPE_SUBSCRIPTION_FEATURE, TYPE_SUBSCRIPTION_POINT -> Int.MAX_VALUE
            else -> super.getItemCount()
        }
    }

    /**
     * The holder casts sit outside the try blocks and depend on onCreateViewHolder having built
     * the holder from the same viewType. The item casts and bind calls sit inside, so a mismatched
     * item (ClassCastException) or any exception thrown by a holder's bind is printed, and that
     * row keeps whatever its recycled views last showed.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (viewType) {
            TYPE_QUESTION_ANSWER -> {
                // Every branch has this shape: cast the holder, cast getItem(position) to the
                // model for this viewType, and hand it to the holder.
                val questionHolder = holder as QuestionViewHolder
                try {
                    questionHolder.bindQuestion(getItem(position) as QuestionModel)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            TYPE_ANSWER -> {
                val problemTypeHolder = holder as ProblemTypeViewHolder
                try {
                    problemTypeHolder.onBind(getItem(position) as String)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            TYPE_BlOG_POINT -> {
                val blogPointHolder = holder as BlogPointViewHolder
                try {
                    blogPointHolder.bind(getItem(position) as BlogPointModel)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            TYPE_REMINDER -> {
                val reminderHolder = holder as ReminderTypeViewHolder
                try {
                    reminderHolder.bind(getItem(position) as PlantReminderType)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            TYPE_PAGER_INDICATOR -> {
                val pagerHolder = holder as PagerSwipeViewHolder
                try {
                    val selected = (getItem(position) as DotSwipeModel).isSelected
                    val binding = pagerHolder.binding
                    // Both branches set alpha because holders are recycled. Without the else, a
                    // dot reused from a selected row would stay fully opaque instead of dropping
                    // to 0.3.
                    if (selected) {
                        binding.rootView.alpha = 1.0f
                    } else {
                        binding.rootView.alpha = 0.3f
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            TYPE_PRECAUSION -> {
                val precautionHolder = holder as PrecautionViewHolder
                try {
                    val point = getItem(position) as String
                    precautionHolder.binding.text = point
                    // invalidateAll marks all of the binding's expressions dirty, so the layout is
                    // refreshed from the new text.
                    precautionHolder.binding.invalidateAll()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            TYPE_PLANT_CARE -> {
                val plantCareHolder = holder as PlantCareViewHolder
                try {
                    // Unlike most branches, the raw adapter position is passed to the holder along
                    // with the string.
                    plantCareHolder.bind(position, getItem(position) as String)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            TYPE_WEATHER_DETAIL -> {
                val weatherHolder = holder as WeatherDetailViewHolder
                try {
                    weatherHolder.bind(getItem(position) as WeatherDetailModel)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            TYPE_FULL_IMAGE_INSECT -> {
                val insectHolder = holder as InsectViewHolder
                try {
                    insectHolder.bind(getItem(position) as String)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            TYPE_FULL_IMAGE_MUSHROOM -> {
                val mushroomHolder = holder as MushroomViewHolder
                try {
                    mushroomHolder.bind(getItem(position) as String)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            TYPE_FULL_IMAGE_URL -> {
                val urlHolder = holder as UrlViewHolder
                try {
                    urlHolder.bind(getItem(position) as String)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            TYPE_SUBSCRIPTION_FEATURE -> {
                val featureHolder = holder as SubscriptionFeatureViewHolder
                try {
                    // The position is wrapped onto the real list here. With a count of
                    // Int.MAX_VALUE, getItem(position) alone would index past the end of the list.
                    featureHolder.bind(getItem(position % currentList.size) as SubscriptionFeatureModel)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            TYPE_SUBSCRIPTION_POINT -> {
                val pointHolder = holder as SubscriptionPointViewHolder
                try {
                    // Same wrapping as the feature branch; both types get Int.MAX_VALUE from
                    // getItemCount.
                    pointHolder.bind(getItem(position % currentList.size) as SubscriptionPointModel)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            TYPE_SUBSCRIPTION_POINTS -> {
                val pointsHolder = holder as SubscriptionPointsViewHolder
                try {
                    // This type uses the ordinary item count, so position indexes the list
                    // directly and is also passed to the holder.
                    pointsHolder.bind(position, getItem(position) as String)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            else -> {
                // Reached for TYPE_ONBOARDING and for any viewType without a branch above, so an
                // unmatched value is bound as an OnboardingModel.
                val onboardingHolder = holder as OnboardingViewHolder
                try {
                    val model = getItem(position) as OnboardingModel
                    val binding = onboardingHolder.binding
                    binding.firstText.setText(model.title)
                    binding.secondText.setText(model.subtitle)
                    binding.image.setImageResource(model.image)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * The viewType parameter shadows the property, and only this.viewType is read, so each adapter
     * builds one kind of holder. Every holder is inflated through DataBindingUtil with
     * attachToParent false, leaving RecyclerView to add the view itself. A null binding component
     * is passed, so the default one applies.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (this.viewType) {
            TYPE_QUESTION_ANSWER -> QuestionViewHolder(
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.item_question_answer,
                    parent,
                    false,
                    null
                )
            )
            TYPE_ANSWER -> ProblemTypeViewHolder(
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.item_problem_type,
                    parent,
                    false,
                    null
                )
            )
            TYPE_BlOG_POINT -> BlogPointViewHolder(
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.item_blog_point,
                    parent,
                    false,
                    null
                )
            )
            TYPE_REMINDER -> ReminderTypeViewHolder(
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.sub_item_reminder,
                    parent,
                    false,
                    null
                )
            )
            TYPE_PAGER_INDICATOR -> PagerSwipeViewHolder(
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.item_pager_swipe,
                    parent,
                    false,
                    null
                )
            )
            TYPE_PRECAUSION -> PrecautionViewHolder(
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.item_precausion_point,
                    parent,
                    false,
                    null
                )
            )
            TYPE_PLANT_CARE -> PlantCareViewHolder(
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.item_plant_care,
                    parent,
                    false,
                    null
                )
            )
            TYPE_WEATHER_DETAIL -> WeatherDetailViewHolder(
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.item_weather_detail,
                    parent,
                    false,
                    null
                )
            )
            TYPE_FULL_IMAGE_INSECT -> InsectViewHolder(
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.item_full_image_insect,
                    parent,
                    false,
                    null
                )
            )
            TYPE_FULL_IMAGE_MUSHROOM -> MushroomViewHolder(
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.item_full_image_mushroom,
                    parent,
                    false,
                    null
                )
            )
            TYPE_FULL_IMAGE_URL -> UrlViewHolder(
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.item_full_image_url,
                    parent,
                    false,
                    null
                )
            )
            TYPE_SUBSCRIPTION_FEATURE -> SubscriptionFeatureViewHolder(
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.item_feature_subscription,
                    parent,
                    false,
                    null
                )
            )
            TYPE_SUBSCRIPTION_POINT -> SubscriptionPointViewHolder(
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.item_subscription_point,
                    parent,
                    false,
                    null
                )
            )
            // Only this holder is given the adapter itself as well as its binding.
            TYPE_SUBSCRIPTION_POINTS -> SubscriptionPointsViewHolder(
                this,
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.item_subscription_points,
                    parent,
                    false,
                    null
                )
            )
            else -> OnboardingViewHolder(
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.layout_onboarding_pager,
                    parent,
                    false,
                    null
                )
            )
        }
    }

    /**
     * These values select the adapter's mode. They are matched in getItemCount, onBindViewHolder,
     * onCreateViewHolder and diffCallbackFor, so a new value needs a branch in each; otherwise it
     * falls to the onboarding defaults in the adapter methods and to the question callback.
     */
    companion object {
        /**
         * Has branches in both adapter methods but none in diffCallbackFor, so it reaches the
         * question callback through that function's else.
         */
        const val TYPE_QUESTION_ANSWER = 0
        const val TYPE_ANSWER = 1
        const val TYPE_BlOG_POINT = 2
        const val TYPE_REMINDER = 3
        const val TYPE_PAGER_INDICATOR = 4
        const val TYPE_PRECAUSION = 5
        const val TYPE_PLANT_CARE = 6
        const val TYPE_WEATHER_DETAIL = 7
        const val TYPE_FULL_IMAGE_INSECT = 8
        const val TYPE_FULL_IMAGE_MUSHROOM = 9
        const val TYPE_FULL_IMAGE_URL = 10
        const val TYPE_SUBSCRIPTION_FEATURE = 11
        const val TYPE_SUBSCRIPTION_POINT = 12
        const val TYPE_SUBSCRIPTION_POINTS = 13
        /**
         * Matched by name only in diffCallbackFor; both adapter methods reach the onboarding code
         * through their else branches.
         */
        const val TYPE_ONBOARDING = 14
    }
}

// Picks the item callback for the adapter's view type; unknown types use the question callback
@Suppress("UNCHECKED_CAST")
private fun Int.diffCallbackFor(): DiffUtil.ItemCallback<Any> =
    when (this) {
        // Several types share StringDiffCallback because their bind branches cast items to String.
        // The trailing cast is unchecked under type erasure, so each callback's item type must
        // match what is submitted for that viewType.
        MixedListAdapter.TYPE_ANSWER -> StringDiffCallback
        MixedListAdapter.TYPE_BlOG_POINT -> BlogPointDiffCallback
        MixedListAdapter.TYPE_REMINDER -> PlantReminderTypeDiffCallback
        MixedListAdapter.TYPE_PAGER_INDICATOR -> DotSwipeDiffCallback
        MixedListAdapter.TYPE_PRECAUSION -> StringDiffCallback
        MixedListAdapter.TYPE_PLANT_CARE -> StringDiffCallback
        MixedListAdapter.TYPE_WEATHER_DETAIL -> WeatherDetailDiffCallback
        MixedListAdapter.TYPE_FULL_IMAGE_INSECT -> StringDiffCallback
        MixedListAdapter.TYPE_FULL_IMAGE_MUSHROOM -> StringDiffCallback
        MixedListAdapter.TYPE_FULL_IMAGE_URL -> StringDiffCallback
        MixedListAdapter.TYPE_SUBSCRIPTION_FEATURE -> SubscriptionFeatureDiffCallback
        MixedListAdapter.TYPE_SUBSCRIPTION_POINT -> SubscriptionPointDiffCallback
        MixedListAdapter.TYPE_SUBSCRIPTION_POINTS -> StringDiffCallback
        MixedListAdapter.TYPE_ONBOARDING -> OnboardingDiffCallback
        else -> QuestionDiffCallback
    } as DiffUtil.ItemCallback<Any>
