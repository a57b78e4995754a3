/*
 * Builds a dialog anchored to the bottom of the screen from texts given to the constructor;
 * callers attach click handlers afterwards.
 */
package dialogs

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialog
import plant.identifier.plantparentai.app.R

/**
 * A confirmation dialog at the bottom of the screen: a title, a message and up to two buttons
 * (primary and tertiary) on the given layout, which holds tvTitle, tvSubtitle, btnPrimary and
 * btnTertiary. A button without text is hidden.
 */
class BottomDialog(
    mContext: Context,
    private val mTitle: String? = null,
    private val mMessage: String? = null,
    private val mPrimaryButtonText: String? = null,
    private val mTertiaryButtonText: String? = null,
    layoutRes: Int = R.layout.bottom_dialog_delete
) : AppCompatDialog(mContext) {

    init {
        setContentView(layoutRes)
        // A transparent window background, full width, content height and the bottom edge leave
        // the layout's own drawing to shape the sheet.
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        window?.setGravity(Gravity.BOTTOM)
        setText(R.id.tvTitle, mTitle)
        setText(R.id.tvSubtitle, mMessage)
        setText(R.id.btnPrimary, mPrimaryButtonText)
        setText(R.id.btnTertiary, mTertiaryButtonText)
    }

    private fun setText(id: Int, text: String?) {
        // A layout without this id is skipped, so other layouts can leave out some of the four
        // views.
        val view = findViewById<TextView>(id) ?: return
        view.text = text
        // Null or empty text hides the view. For example, passing no tertiary text leaves only the
        // primary button.
        view.visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    /**
     * The listener only receives the click; closing the dialog is left to the listener.
     */
    fun setPrimaryClickListener(listener: (View) -> Unit) {
        findViewById<View>(R.id.btnPrimary)?.setOnClickListener { listener(it) }
    }

    fun setTertiaryClickListener(listener: (View) -> Unit) {
        findViewById<View>(R.id.btnTertiary)?.setOnClickListener { listener(it) }
    }
}
