/*
 * DiffUtil rules for question rows: rows are matched by question text and compared with equals.
 */
package adapters

import androidx.recyclerview.widget.DiffUtil
import com.syneza.plantdetection.views.dashboard.drariRia.adapter.model.QuestionModel

/**
 * Questions of a common problem: a question is its text; the answer is its content.
 */
object QuestionDiffCallback : DiffUtil.ItemCallback<QuestionModel>() {
    /**
     * Two entries with the same text are treated as the same item.
     */
    override fun areItemsTheSame(oldItem: QuestionModel, newItem: QuestionModel): Boolean =
        oldItem.question == newItem.question

    override fun areContentsTheSame(oldItem: QuestionModel, newItem: QuestionModel): Boolean =
        oldItem == newItem
}
