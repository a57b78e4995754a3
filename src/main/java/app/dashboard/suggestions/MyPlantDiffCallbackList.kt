package app.dashboard.suggestions

import androidx.recyclerview.widget.DiffUtil
import com.syneza.plantdetection.database.model.MyPlantModel

class MyPlantDiffCallbackList : DiffUtil.ItemCallback<MyPlantModel>() {
    /**
     * Identity is timeMilliSecond. Two plants with equal values count as one item, and changing
     * that field shows as a removal plus an insertion.
     */
    override fun areItemsTheSame(oldItem: MyPlantModel, newItem: MyPlantModel): Boolean {
        // For the diff to calculate differences between two dataSets.
        // areItemsTheSame will only return true, when it is the same item. for this
        // Id Can Be Used Which doesn't Change
        // This Method Checks If Two Objects Are The Same Objects

        // This Function Will Decide Whether To Check The Content Of The Items Or Not
        return oldItem.timeMilliSecond == newItem.timeMilliSecond
    }

    /**
     * Compared with the model's equals; a difference rebinds the existing row.
     */
    override fun areContentsTheSame(oldItem: MyPlantModel, newItem: MyPlantModel): Boolean {
        // This will update the view when data gets changed.
        return oldItem == newItem
    }

    companion object {
        /**
         * One shared instance; it holds no state.
         */
        val DIFF_CALLBACK = MyPlantDiffCallbackList()
    }
}
