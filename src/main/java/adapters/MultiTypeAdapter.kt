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

import databinding.ItemBlogPointImageBinding
import databinding.ItemCameraTypeBinding
import databinding.ItemCarePlantBinding
import databinding.ItemCommonProblemsBinding
import databinding.ItemCommonProblemsListBinding
import app.databinding.ItemDiagnosePlantBinding
import databinding.ItemExplorePlantBinding
import databinding.ItemIdentificationBinding
import databinding.ItemIndoorOutdoorBinding
import databinding.ItemLowMaintenanceBinding
import databinding.ItemMyPlantBinding
import databinding.ItemPlantBlogBinding
import app.databinding.ItemPopularPlantBinding
import databinding.ItemPopularPlantListBinding
import databinding.ItemRecentPlantBinding
import databinding.ItemReminderMyPlantsListBinding
import databinding.LayoutHistoryPlantsBinding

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
             * The constructor mode picks the diff callback once for the adapter's whole life;
             * every item submitted must match the model type that callback and the bind branch
             * below expect. Unknown modes fall back to the mode 0 callback, while
             * onCreateViewHolder and onBindViewHolder fall back to the camera holder, so an
             * unlisted mode pairs mismatched callback and holder.
             */
            0 -> CommonProblemDiffCallback.instance
            1 -> DiagnoseDiffCallback.diffCallback
            2 -> DiagnosisDiffCallback.diffCallback
            3 -> ExploreDiffCallback.diffCallback
            4 -> ResultsDiffCallback.instance
            5 -> IdentificationDiffCallback.instance
            6 -> PopularPlantDiffCallback.instance
            7 -> PlantBlogDiffCallback.instance
            8 -> PopularPlantListDiffCallback.instance
            9 -> BlogPointDiffCallback.instance
            10 -> PopularPlantDiffCallbackList.instance
            /**
             * Modes 11 to 14 pass the callback objects themselves rather than an instance
             * property; the unchecked cast to ItemCallback<Any> only holds if each is an
             * ItemCallback.
             */
            11 -> HistoryLayoutDiffCallback
            12 -> PlantReminderDiffCallback
            13 -> MyPlantListDiffCallback
            14 -> ScanPlantInsectDiffCallback
            15 -> MyPlantDiffCallbackList.instance
            16 -> CameraModeDiffCallback.instance
            else -> CommonProblemDiffCallback.instance
        } as DiffUtil.ItemCallback<Any>

    ) {

    // The viewType parameter from RecyclerView is ignored; the constructor mode decides the
    // holder, so every row in one adapter uses the same layout and getItemViewType is never
    // consulted.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (this.viewType) {
            // Each holder receives the adapter itself, so it can reach the listener passed to the
            // constructor. Bindings inflate with attachToParent false because RecyclerView
            // attaches the row view itself.
            0 -> CommonProblemViewHolder(
                this,
                ItemCommonProblemsListBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )

            1 -> DiagnoseResultViewHolder(
                this,
                ItemDiagnosePlantBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )

            // Mode 2 uses CommonProblemsViewHolder, a different class from mode 0's
            // CommonProblemViewHolder, though both bind CommonProblemModel.
            2 -> CommonProblemsViewHolder(
                this,
                ItemCommonProblemsBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )

            3 -> ExploreViewHolder(
                this,
                ItemExplorePlantBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )

            4 -> CarePlantViewHolder(
                this,
                ItemCarePlantBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )

            5 -> IdentificationViewHolder(
                this,
                ItemIdentificationBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )

            6 -> LowMaintenanceViewHolder(
                this,
                ItemLowMaintenanceBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )

            7 -> PlantBlogViewHolder(
                this,
                ItemPlantBlogBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )

            8 -> PopularPlantViewHolder(
                this,
                ItemPopularPlantBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )

            9 -> BlogPointViewHolder(
                this,
                ItemBlogPointImageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )

            10 -> PopularPlantListViewHolder(
                this,
                ItemPopularPlantListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )

            11 -> HistoryViewHolder(
                this,
                LayoutHistoryPlantsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )

            12 -> ReminderViewHolder(
                this,
                ItemReminderMyPlantsListBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )

            13 -> IndoorOutdoorViewHolder(
                this,
                ItemIndoorOutdoorBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )

            14 -> ScanResultViewHolder(
                this,
                ItemRecentPlantBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )

            // Modes 13 and 15 both take MyPlantModel but use different holders and diff callbacks;
            // pick the mode by layout, not by model type.
            15 -> MyPlantViewHolder(
                this,
                ItemMyPlantBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )

            else -> CameraTypeViewHolder(
                this,
                ItemCameraTypeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
        }
    }

    // Every branch casts the holder and item to the types for the constructor mode; a list of the
    // wrong model type throws ClassCastException inside try, so that row is logged and left
    // showing whatever it held before.
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (this.viewType) {

            // The holder cast sits outside try, so a holder of an unexpected class would still
            // throw.
            0 -> {
                (holder as CommonProblemViewHolder).apply {
                    try {
                        bind(getItem(position) as CommonProblemModel)
                    } catch (e: Exception) {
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
                    // The exception message is read and discarded; only the stack trace is logged.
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
                        // Modes 5 to 10 and the fallback also pass the adapter position, which
                        // holders may use for position-dependent layout; it is the position at
                        // bind time and goes stale after later inserts or moves without a rebind.
                        bind(getItem(position) as IdentificationModel, position)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

            6 -> {
                (holder as LowMaintenanceViewHolder).apply {
                    try {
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
            // Mode 9 items are BlogPointModel; modes 6, 8 and 10 all take PopularPlantModel with
            // different holders.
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
                    // Any mode above 15, and negative modes, land here and expect CameraModeModel
                    // items.
                    try {
                        bind(getItem(position) as CameraModeModel, position)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

        }
    }
}
