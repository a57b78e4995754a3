package precaution

import androidx.recyclerview.widget.RecyclerView
import app.databinding.TextBinding2

/**
 * One precaution point of a diagnosis; the adapter sets its text.
 */
class PrecautionViewHolder(val binding: TextBinding2) : RecyclerView.ViewHolder(binding.root)
