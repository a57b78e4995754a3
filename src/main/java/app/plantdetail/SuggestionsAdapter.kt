package app.plantdetail

import plant.identifier.plantparentai.app.R
import androidx.databinding.DataBindingUtil
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter

import com.syneza.plantdetection.views.dashboard.upload.model.SuggestionsItem

import app.databinding.PlantDetailBinding2

/**
 * imageUrl is the shared main image used for every row when useSimilarImageUrl is false.
 */
class SuggestionsAdapter(
    val imageUrl: String,
    val onSimilarPlantClickListener: (Any?, Any?) -> Unit,
    val onSuccess: () -> Unit,
    val showSimilarImages: Boolean,
    val useSimilarImageUrl: Boolean
) :
    ListAdapter<SuggestionsItem, PlantDetailViewHolder>(SuggestionsDiffCallback) {

    /** The similar-plant picture click: the picture urls and the index to open full screen. */
    val onItemClick: (Any?, Any?) -> Unit
        get() = onSimilarPlantClickListener

    public override fun onBindViewHolder(viewHolder: PlantDetailViewHolder, i: Int) {
        // Any bind failure is logged and leaves the row partly bound rather than crashing the list.
        try {
            val item: SuggestionsItem = getItem(i)
            viewHolder.bind(item)
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }

    public override fun onCreateViewHolder(
        viewGroup: ViewGroup,
        i: Int
    ): PlantDetailViewHolder {
        return PlantDetailViewHolder(
            this, DataBindingUtil.inflate<PlantDetailBinding2>(LayoutInflater.from(viewGroup.context), R.layout.layout_plant_detail,
                viewGroup,
                false
            )
        )
    }
}
