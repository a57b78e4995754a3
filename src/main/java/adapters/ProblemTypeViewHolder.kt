/*
 * Sets the layout's text variable and, for strings over 300 characters, shows firstText as a
 * toggle that switches secondText between 4 and 500 lines.
 */
package adapters

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import app.databinding.ItemTwoTextBinding

class ProblemTypeViewHolder(val binding: ItemTwoTextBinding) :
    RecyclerView.ViewHolder(binding.root) {
    fun onBind(data: String) {
        // This flag is local to each bind, so every rebind starts collapsed, and the listener
        // flips only this copy.
        var isTrim = false
        binding.text = data
        binding.firstText.setOnClickListener {
            isTrim = !isTrim
            if (isTrim) {
                binding.secondText.maxLines = 500
                binding.firstText.text = "Read Less"
            } else {
                binding.secondText.maxLines = 4
                binding.firstText.text = "Read More"
            }
        }
        if (data.isEmpty()) {
            binding.firstText.visibility = View.GONE
        } else {
            // For example, a 301-character string shows the toggle and starts at 4 lines, while a
            // 300-character string hides it.
            if (data.length > 300) {
                binding.firstText.visibility = View.VISIBLE
                binding.secondText.maxLines = 4
            } else {
                binding.firstText.visibility = View.GONE
                binding.secondText.maxLines = 500
            }
        }
    }
}
