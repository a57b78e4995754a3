/*
 * Fills one diagnosis row of the history list from a DiagnosePlantResponse and forwards row clicks
 * to the adapter's listener. Each part of the row is set only when its source data is present. Any
 * field that is missing therefore leaves whatever value the binding already held from an earlier
 * bind.
 */
package app.diagnose.ui

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemDiagnosePlantBinding
import adapters.MultiTypeAdapter
import com.syneza.plantdetection.views.dashboard.upload.model.DiagnosePlantResponse
import plant.identifier.plantparentai.app.R

class DiagnoseResultViewHolder(
    val clickListener: MultiTypeAdapter,
    val binding: ItemDiagnosePlantBinding
) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        /**
         * Index of the first suggestion and the first image, which are the only ones a row shows.
         */
        private const val DEFAULT_INDEX = 0
    }

    /**
     * bind runs again whenever the holder is reused for another item, so values it does not reset
     * can remain from that earlier item.
     */
    fun bind(item: DiagnosePlantResponse) {
        // An empty or null suggestion list, or a null result, skips this block.
        item.result?.disease?.suggestions?.getOrNull(DEFAULT_INDEX)?.let {
            binding.detailView.text = (it.name)
            binding.scanTypeDetail = (it.details?.description)
        }

        item.input?.images?.takeIf { it.isNotEmpty() }?.let {
            // The first image is shown through toString(), so whatever that returns is what the
            // row displays; an empty image list skips this.
            it[DEFAULT_INDEX].toString()
                .also { binding.scanTypeName = it }
        }


        // A null isHealthy leaves the badge styling untouched. A binary value of true picks the
        // healthy look, while false or a null binary both pick the sick look.
        item.result?.isHealthy?.let {
            if (it.binary == true) {
                binding.actionView.background = ContextCompat.getDrawable(
                    binding.root.context, R.drawable.rounded_corner_healthy
                )
                binding.actionView.setTextColor(
                    ContextCompat.getColor(
                        binding.root.context, R.color.primary_app_color
                    )
                )
                binding.actionView.setCompoundDrawablesWithIntrinsicBounds(
                    ContextCompat.getDrawable(
                        binding.root.context, R.drawable.ic_diagnose_healthy
                    ), null, null, null
                )
                binding.scanTypeLabel =
                    binding.root.context.getString(R.string.healthy_plant)
            } else {
                binding.actionView.background = ContextCompat.getDrawable(
                    binding.root.context, R.drawable.rounded_corner_sick
                )
                binding.actionView.setTextColor(
                    ContextCompat.getColor(
                        binding.root.context, R.color.floating_button_color
                    )
                )
                binding.actionView.setCompoundDrawablesWithIntrinsicBounds(
                    ContextCompat.getDrawable(
                        binding.root.context, R.drawable.ic_diagnose_sick
                    ), null, null, null
                )
                binding.scanTypeLabel =
                    binding.root.context.getString(R.string.sick_plant)
            }

        }

        // The click passes the bound item itself to the adapter's listener. The listener is set
        // again on every bind, replacing the one set for any earlier item.
        binding.root.setOnClickListener { clickListener.listener(item) }
    }


}
