/*
 * Shows a short toast built from an inflated layout, with the given message placed in its text
 * view and the toast shown near the bottom of the screen.
 */
package app.toast

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.Toast
import plant.identifier.plantparentai.app.R

class CustomToast(val context: Context, val message: String, variant: Int) {
    fun showToast() {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Inflated with no parent, because the toast takes the view directly and needs no layout
        // parameters from a root.
        val layout: View = inflater.inflate(R.layout.custom_toast, null)

        val text: TextView = layout.findViewById(R.id.toast_message)
        text.text = message

        with(Toast(context)) {
            // The toast sits at the bottom, 200 pixels above the edge and with no horizontal
            // offset.
            setGravity(Gravity.BOTTOM, 0, 200)  //custom_toast at the bottom
            duration = Toast.LENGTH_SHORT
            view = layout
            show()
        }

    }
}
