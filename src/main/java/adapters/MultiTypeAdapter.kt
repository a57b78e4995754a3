/*
 * A single RecyclerView ListAdapter whose whole behaviour is fixed by the mode passed in at
 * construction. That one integer picks three things: the DiffUtil item callback given to
 * ListAdapter, the view holder and layout built in onCreateViewHolder, and the model type each
 * item is cast to in onBindViewHolder. Items are held as Any, so the caller must submit only the
 * model type that matches the mode. Every holder receives the adapter itself, which exposes the
 * public listener. Bind failures are caught and printed per row rather than propagated, so a bad
 * item leaves its row partly updated or not updated at all.
 */
package adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import app.adapter.HistoryLayoutDiffCallback
import app.adapter.MyPlantListDiffCallback
import app.adapter.PlantReminderDiffCallback
import app.adapter.ScanPlantInsectDiffCallback
import app.adapter.IndoorOutdoorViewHolder
import app.adapter.HistoryViewHolder
import app.adapter.ReminderViewHolder
import app.adapter.ScanResultViewHolder

import androidx.databinding.DataBindingUtil
import app.databinding.ArrowCardBaseBinding
import app.databinding.CardIconBinding
import app.databinding.CardImageItemBinding
import app.databinding.CardTextBinding
import app.databinding.IconLabelBindingBase
import app.databinding.ImageTextBinding4
import app.databinding.ImageTitleBinding2
import app.databinding.ItemBaseBinding2
import app.databinding.ItemDiagnosePlantBinding
import app.databinding.ItemPopularPlantBinding
import app.databinding.ListHeaderBinding
import app.databinding.PlantHistoryBinding
import app.databinding.PlantInfoBinding4
import app.databinding.PlantListBinding
import app.databinding.ResultItemBindingBase
import app.databinding.SingleTextBinding
import plant.identifier.plantparentai.app.R

import app.diagnose.DiagnosisDiffCallback
import app.diagnose.CommonProblemsViewHolder

import app.explore.ExploreDiffCallback
import app.explore.ExploreViewHolder

import app.diagnose.ui.DiagnoseDiffCallback
import app.diagnose.ui.DiagnoseResultViewHolder

import dashboard.home.adapter.ResultsDiffCallback
import dashboard.home.adapter.IdentificationDiffCallback
import dashboard.home.adapter.PopularPlantDiffCallback
import dashboard.home.adapter.PlantBlogDiffCallback
import dashboard.home.adapter.PopularPlantListDiffCallback
import dashboard.home.adapter.CarePlantViewHolder
import dashboard.home.adapter.IdentificationViewHolder
import dashboard.home.adapter.LowMaintenanceViewHolder
import dashboard.home.adapter.PlantBlogViewHolder
import dashboard.home.adapter.PopularPlantViewHolder

import app.home.BlogPointDiffCallback
import blog.BlogPointViewHolder
import app.home.PopularPlantDiffCallbackList
import blog.PopularPlantListViewHolder

import app.dashboard.suggestions.MyPlantDiffCallbackList
import app.dashboard.suggestions.MyPlantViewHolder

import camera.CameraModeDiffCallback
import camera.CameraTypeViewHolder

import com.syneza.plantdetection.database.model.MyPlantModel
import com.syneza.plantdetection.database.model.PlantReminder
import com.syneza.plantdetection.database.model.ScanPlantInsectModel
import com.syneza.plantdetection.views.dashboard.drariRia.adapter.model.CommonProblemModel
import com.syneza.plantdetection.views.dashboard.explore.model.ExploreDataItem
import com.syneza.plantdetection.views.dashboard.home.model.BlogPointModel
import com.syneza.plantdetection.views.dashboard.home.model.IdentificationModel
import com.syneza.plantdetection.views.dashboard.home.model.PlantBlogModel
import com.syneza.plantdetection.views.dashboard.home.model.PopularPlantModel
import com.syneza.plantdetection.views.dashboard.home.model.ResultsItem
import com.syneza.plantdetection.views.dashboard.myPlants.model.HistoryLayoutModel
import com.syneza.plantdetection.views.dashboard.upload.model.CameraModeModel
import com.syneza.plantdetection.views.dashboard.upload.model.DiagnosePlantResponse

/*
adapter mode passed as viewType

0  -> CommonProblems list
1 -> DiagnosePlantResult
2 -> CommonProblems
3 -> ExplorePlantData
4 -> CarePlant data
5 -> Identification data
6 -> popular plant data (low maintenance)
7 -> plant Blog data
8 -> popular plant data
9 -> blog point data
10 -> PopularPlantModel data (list)
11 -> History View
12 -> PlantReminder
13 -> My Plant (indoor / outdoor)
14 -> recent scanned plant or insect
15 -> My Plant
16 -> CameraMode
*/

class MultiTypeAdapter(
    val viewType: Int,
    val listener: (Any?) -> Unit
) :
    ListAdapter<Any, RecyclerView.ViewHolder>(
        when (viewType) {

            /**
             * The mode never changes after construction, so one callback serves every diff this
             * adapter runs. Any mode outside 0 to 16 falls back to CommonProblemDiffCallback. The
             * trailing cast to ItemCallback<Any> is unchecked, so items of the wrong type only
             * fail once DiffUtil passes them to the typed callback. For example, mode 12 gets
             * PlantReminderDiffCallback here, ReminderViewHolder with item_reminder_my_plants_list
             * in onCreateViewHolder, and each item cast to PlantReminder in onBindViewHolder.
             */
            0 -> CommonProblemDiffCallback
            1 -> DiagnoseDiffCallback
            2 -> DiagnosisDiffCallback
            3 -> ExploreDiffCallback
            4 -> ResultsDiffCallback
            5 -> IdentificationDiffCallback
            6 -> PopularPlantDiffCallback
            7 -> PlantBlogDiffCallback
            8 -> PopularPlantListDiffCallback
            9 -> BlogPointDiffCallback
            10 -> PopularPlantDiffCallbackList
            11 -> HistoryLayoutDiffCallback
            12 -> PlantReminderDiffCallback
            13 -> MyPlantListDiffCallback
            14 -> ScanPlantInsectDiffCallback
            /**
             * Modes 15 and 16 pass a member of the named type, not the type itself, as the
             * callback.
             */
            15 -> MyPlantDiffCallbackList.DIFF_CALLBACK
            16 -> CameraModeDiffCallback.instance
            else -> CommonProblemDiffCallback
        } as DiffUtil.ItemCallback<Any>

    ) {

    /** The listener as the recent-scan card click (a scanned plant or insect). */
    val onPlantCardClick: (Any?) -> Unit
        get() = listener

    // The viewType argument is ignored. The switch reads the adapter's own mode, so every row in
    // one adapter gets the same holder class. Mode 16 and every unlisted mode reach the else
    // branch and build a CameraTypeViewHolder. For example, mode 20 diffs with
    // CommonProblemDiffCallback, builds CameraTypeViewHolder, and binds items as CameraModeModel.
    // Each layout is inflated against parent with attachToRoot false, so it takes the parent's
    // layout params and RecyclerView does the attaching.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (this.viewType) {
            // Modes 0 and 2 both show CommonProblemModel items but use different holders, binding
            // classes and layouts.
            0 -> CommonProblemViewHolder(
                this,
                DataBindingUtil.inflate<PlantInfoBinding4>(
                    LayoutInflater.from(parent.context),
                    R.layout.item_common_problems_list,
                    parent,
                    false
                )
            )

            // The binding type argument to inflate must be the class generated for the named
            // layout, or the value handed to the holder constructor fails its cast.
            1 -> DiagnoseResultViewHolder(
                this,
                DataBindingUtil.inflate<ItemDiagnosePlantBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.item_diagnose_plant,
                    parent,
                    false
                )
            )

            2 -> CommonProblemsViewHolder(
                this,
                DataBindingUtil.inflate<ItemBaseBinding2>(
                    LayoutInflater.from(parent.context),
                    R.layout.item_common_problems,
                    parent,
                    false
                )
            )

            3 -> ExploreViewHolder(
                this,
                DataBindingUtil.inflate<ResultItemBindingBase>(
                    LayoutInflater.from(parent.context),
                    R.layout.item_explore_plant,
                    parent,
                    false
                )
            )

            4 -> CarePlantViewHolder(
                this,
                DataBindingUtil.inflate<ImageTextBinding4>(
                    LayoutInflater.from(parent.context),
                    R.layout.item_care_plant,
                    parent,
                    false
                )
            )

            5 -> IdentificationViewHolder(
                this,
                DataBindingUtil.inflate<CardIconBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.item_identification,
                    parent,
                    false
                )
            )

            // Modes 6 and 8 share the ItemPopularPlantBinding class yet inflate different layouts,
            // so both layouts have to generate that same binding class.
            6 -> LowMaintenanceViewHolder(
                this,
                DataBindingUtil.inflate<ItemPopularPlantBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.item_low_maintenance,
                    parent,
                    false
                )
            )

            7 -> PlantBlogViewHolder(
                this,
                DataBindingUtil.inflate<ImageTitleBinding2>(
                    LayoutInflater.from(parent.context),
                    R.layout.item_plant_blog, parent, false)
            )

            8 -> PopularPlantViewHolder(
                this,
                DataBindingUtil.inflate<ItemPopularPlantBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.item_popular_plant, parent, false)
            )

            9 -> BlogPointViewHolder(
                this,
                DataBindingUtil.inflate<CardTextBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.item_blog_point_image, parent, false)
            )

            // Mode 10 is a third holder for PopularPlantModel items, with its own binding class
            // and layout.
            10 -> PopularPlantListViewHolder(
                this,
                DataBindingUtil.inflate<ArrowCardBaseBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.item_popular_plant_list, parent, false)
            )

            11 -> HistoryViewHolder(
                this,
                DataBindingUtil.inflate<PlantHistoryBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.layout_history_plants, parent, false)
            )

            12 -> ReminderViewHolder(
                this,
                DataBindingUtil.inflate<IconLabelBindingBase>(
                    LayoutInflater.from(parent.context),
                    R.layout.item_reminder_my_plants_list,
                    parent,
                    false
                )
            )

            // Modes 13 and 15 both take MyPlantModel items but differ in holder, layout and diff
            // callback.
            13 -> IndoorOutdoorViewHolder(
                this,
                DataBindingUtil.inflate<PlantListBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.item_indoor_outdoor, parent, false)
            )

            14 -> ScanResultViewHolder(
                this,
                DataBindingUtil.inflate<CardImageItemBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.item_recent_plant, parent, false)
            )

            15 -> MyPlantViewHolder(
                this,
                DataBindingUtil.inflate<ListHeaderBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.item_my_plant, parent, false)
            )

            else -> CameraTypeViewHolder(
                this,
                DataBindingUtil.inflate<SingleTextBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.item_camera_type, parent, false)
            )
        }
    }

    // Because getItemViewType is not overridden, every mode reports view type 0. Holders must
    // therefore not be pooled with an adapter of another mode, or the holder cast in a branch
    // meets a different class. That holder cast sits outside each try, while the item cast and the
    // bind call sit inside it. A wrong item type or a throwing bind is only printed, and the row
    // keeps whatever the recycled view last showed.
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (this.viewType) {

            0 -> {
                (holder as CommonProblemViewHolder).apply {
                    try {
                        // getItem reads the list last committed through submitList. A
                        // ClassCastException from an item of another model type is caught just
                        // below.
                        bindProblem(getItem(position) as CommonProblemModel)
                    } catch (e: Exception) {
                        // printStackTrace writes to standard error only, and nothing reaches the
                        // user or the listener.
                        e.printStackTrace()
                    }
                }
            }

            1 -> {
                (holder as DiagnoseResultViewHolder).apply {
                    try {
                        bind(getItem(position) as DiagnosePlantResponse)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

            2 -> {
                (holder as CommonProblemsViewHolder).apply {
                    // Mode 2 calls bind, where mode 0 calls bindProblem, though both hand over a
                    // CommonProblemModel.
                    try {
                        bind(getItem(position) as CommonProblemModel)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

            3 -> {
                (holder as ExploreViewHolder).apply {
                    try {
                        bind(getItem(position) as ExploreDataItem)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

            4 -> {
                (holder as CarePlantViewHolder).apply {
                    try {
                        bind(getItem(position) as ResultsItem)
                    } catch (e: Exception) {
                        e.message
                        e.printStackTrace()
                    }
                }
            }

            5 -> {
                (holder as IdentificationViewHolder).apply {
                    try {
                        // Modes 5 through 10 and the camera branch also pass the adapter position
                        // to bind along with the item.
                        bind(getItem(position) as IdentificationModel, position)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

            6 -> {
                (holder as LowMaintenanceViewHolder).apply {
                    try {
                        // Modes 6, 8 and 10 all bind PopularPlantModel, and only the holder class
                        // and layout tell them apart.
                        bind(getItem(position) as PopularPlantModel, position)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

            7 -> {
                (holder as PlantBlogViewHolder).apply {
                    try {
                        bind(getItem(position) as PlantBlogModel, position)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

            8 -> {
                (holder as PopularPlantViewHolder).apply {
                    try {
                        bind(getItem(position) as PopularPlantModel, position)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            9 -> {
                (holder as BlogPointViewHolder).apply {
                    try {
                        bind(getItem(position) as BlogPointModel, position)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            10 -> {
                (holder as PopularPlantListViewHolder).apply {
                    try {
                        bind(getItem(position) as PopularPlantModel, position)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            11 -> {
                // History view
                (holder as HistoryViewHolder).apply {
                    try {
                        bind(getItem(position) as HistoryLayoutModel)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            12 -> {
                // Plant reminder
                (holder as ReminderViewHolder).apply {
                    try {
                        bind(getItem(position) as PlantReminder)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            13 -> {
                // My plant list (indoor / outdoor)
                (holder as IndoorOutdoorViewHolder).apply {
                    try {
                        bind(getItem(position) as MyPlantModel)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            14 -> {
                // recent scan holder
                (holder as ScanResultViewHolder).apply {
                    try {
                        bind(getItem(position) as ScanPlantInsectModel)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            15 -> {
                // my plant
                (holder as MyPlantViewHolder).apply {
                    try {
                        bind(getItem(position) as MyPlantModel)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            else -> {
                (holder as CameraTypeViewHolder).apply {
                    try {
                        // In every branch, a position outside the committed list's range makes
                        // getItem throw inside the try, so the error is printed rather than
                        // crashing the bind.
                        bind(getItem(position) as CameraModeModel, position)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

        }
    }
}
