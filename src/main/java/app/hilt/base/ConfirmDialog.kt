/*
 * Shows a cancelable confirmation dialog from the dialog_delete_history layout and holds an
 * onConfirm callback. All setup happens in onViewCreated: window size and centering, a transparent
 * background, then one ConfirmClickListener on each of listLayout and titleText.
 */
package app.hilt.base

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding.CancelDialogBinding
import app.util.setTransparentBackground
import plant.identifier.plantparentai.app.R

/**
 * onConfirm is a public property, so it can be reached from outside the dialog.
 */
class ConfirmDialog(val onConfirm : () -> Unit) : InjectableFragment(0) {
    
    private var _binding: CancelDialogBinding? = null
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = DataBindingUtil.inflate(inflater, R.layout.dialog_delete_history, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Sized once here, not in onResume as in ActivityOwner, so the width is set only when the
        // view is created.
        val width = resources.getDimensionPixelSize(R.dimen.update_location_dialog_width)

        dialog?.window?.apply {
            setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
            val params = attributes
            params?.gravity = Gravity.CENTER_VERTICAL
            attributes = params
        }

        dialog?.run { setTransparentBackground(this) }
        // Unlike ActivityOwner, a back press can close this dialog.
        dialog?.setCancelable(true)

        // Both listeners hold this dialog; the codes 0 and 1 select their behavior inside
        // ConfirmClickListener.
        binding.listLayout.setOnClickListener(
            ConfirmClickListener(this, 0))

        binding.titleText.setOnClickListener(
            ConfirmClickListener(this, 1))
    }
}
