/*
 * A navigation action to the diagnose-result screen carrying one nullable DiagnosePlantResponse.
 * As a data class, two actions holding equal responses compare equal.
 */
package app.ui.support

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.syneza.plantdetection.views.dashboard.upload.model.DiagnosePlantResponse
import java.io.Serializable
import plant.identifier.plantparentai.app.R

data class ActionHomeUploadToHomeDiagnosePlant(
    val diagnoseDetails: DiagnosePlantResponse?,
) : NavDirections {
    override fun getActionId(): Int =
        R.id.action_home_upload_to_home_diagnose_plant

    @Suppress("UNCHECKED_CAST")
    override fun getArguments(): Bundle {
            val bundle = Bundle()
            // The check is on the declared class, not the value, so the same branch runs on every
            // call. A null response is stored as a null entry under the same key.
            if (Parcelable::class.java.isAssignableFrom(DiagnosePlantResponse::class.java)) {
                bundle.putParcelable("diagnoseDetails", diagnoseDetails as? Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(DiagnosePlantResponse::class.java)) {
                bundle.putSerializable("diagnoseDetails", diagnoseDetails as Serializable?)
            } else {
                throw UnsupportedOperationException(DiagnosePlantResponse::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return bundle
        }
}
