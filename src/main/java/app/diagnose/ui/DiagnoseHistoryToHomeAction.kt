/*
 * Describes the navigation from the diagnose history screen to the home diagnose screen. It packs
 * the chosen diagnosis into a Bundle under "diagnoseDetails", the same key
 * DiagnoseFragmentArgs.fromBundle reads back.
 */
package app.diagnose.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.syneza.plantdetection.views.dashboard.upload.model.DiagnosePlantResponse
import java.io.Serializable
import plant.identifier.plantparentai.app.R

data class DiagnoseHistoryToHomeAction(
    val diagnoseDetails: DiagnosePlantResponse?,
) : NavDirections {
    override fun getActionId(): Int =
        R.id.action_diagnose_history_to_home_diagnose_plant

    @Suppress("CAST_NEVER_SUCCEEDS")
    override fun getArguments(): Bundle {
            val result = Bundle()
            // Parcelable is checked first, so a class that implements both interfaces is stored
            // with putParcelable. A null diagnoseDetails is still written, as a null value under
            // the key.
            when {
                Parcelable::class.java.isAssignableFrom(DiagnosePlantResponse::class.java) -> {
                    result.putParcelable("diagnoseDetails", this.diagnoseDetails as Parcelable?)
                }
                java.io.Serializable::class.java.isAssignableFrom(DiagnosePlantResponse::class.java) -> {
                    result.putSerializable("diagnoseDetails", this.diagnoseDetails as Serializable?)
                }
                else -> throw UnsupportedOperationException(DiagnosePlantResponse::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }

            return result
        }

    override fun toString(): String =
        "ActionDiagnoseHistoryToHomeDiagnosePlant(diagnoseDetails=" + diagnoseDetails + ")"
}
