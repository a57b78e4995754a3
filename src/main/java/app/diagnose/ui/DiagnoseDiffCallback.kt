/*
 * Tells a list differ that two diagnosis entries are the same row when their timestamps match, and
 * that the row is unchanged when the entries are equal by equals().
 */
package app.diagnose.ui

import androidx.recyclerview.widget.DiffUtil
import com.syneza.plantdetection.views.dashboard.upload.model.DiagnosePlantResponse

object DiagnoseDiffCallback : DiffUtil.ItemCallback<DiagnosePlantResponse>() {
    override fun areItemsTheSame(old: DiagnosePlantResponse, new: DiagnosePlantResponse): Boolean {
        return old.timeMilliSecond == new.timeMilliSecond
    }

    override fun areContentsTheSame(
        old: DiagnosePlantResponse, new: DiagnosePlantResponse
    ): Boolean {
        return old == new
    }
}
