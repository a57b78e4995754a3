/*
 * Adapts View.OnClickListener to a no-argument hook; the clicked view is dropped before onClicked
 * runs.
 */
package app.ui.click

import android.view.View

/**
 * A click listener whose subclasses say what a click does in [onClicked].
 */
abstract class ClickableItemHolder : View.OnClickListener {
    abstract fun onClicked()

    override fun onClick(v: View?) {
        onClicked()
    }
}
