/*
 * Shows a dialog from the dailog_no_location layout that the user cannot cancel; only a tap on
 * titleText closes it. The binding exists only between onCreateView and onDestroyView.
 * onViewCreated sets the background and the click handler, and onResume sizes the window.
 */
package app.hilt.base

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding.DialogOkBinding
import app.util.setTransparentBackground
import plant.identifier.plantparentai.app.R

class ActivityOwner : InjectableFragment(4) {
    private var _binding: DialogOkBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null then.
     */
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = DataBindingUtil.inflate(inflater, R.layout.dailog_no_location, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so the fixed width and vertical centering are applied again
        // each time the dialog comes back.
        val width = resources.getDimensionPixelSize(R.dimen.update_location_dialog_width)

        dialog?.window?.apply {
            setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
            val params = attributes
            params?.gravity = Gravity.CENTER_VERTICAL
            // Reassigning attributes hands the edited params back to the window, so the new
            // gravity takes effect.
            attributes = params
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.run { setTransparentBackground(this) }
        // With the dialog not cancelable, a back press leaves it open.
        dialog?.setCancelable(false)

        binding.titleText.setOnClickListener {
            dismiss()
        }

    }

    companion object {
        const val DEFAULT_KEY = 0
    }
}
