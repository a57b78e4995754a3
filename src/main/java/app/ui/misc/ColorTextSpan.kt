/*
 * Colours a run of text with the caller's colour resource, resolved against the context theme,
 * sets the large text size and picks its Fira Sans weight from styleIndex; Android calls
 * updateDrawState each time the text is measured or drawn.
 */
package app.ui.misc

import android.content.Context
import android.text.TextPaint
import android.text.style.CharacterStyle

import androidx.core.content.res.ResourcesCompat

import plant.identifier.plantparentai.app.R

class ColorTextSpan(
    private val context: Context,
    private val colorRes: Int,
    private val styleIndex: Int
) : CharacterStyle() {
    override fun updateDrawState(paint: TextPaint) {
        // Only the typeface differs between branches: index 0 is extra bold, and any other value
        // is regular.
        when (styleIndex) {
            0 -> {
                paint.color = context.resources.getColor(colorRes, context.theme)
                paint.typeface = ResourcesCompat.getFont(context, R.font.fira_sans_extra_bold)
                paint.textSize = context.resources.getDimension(R.dimen.large_text_size)
            }

            else -> {
                paint.color = context.resources.getColor(colorRes, context.theme)
                paint.typeface = ResourcesCompat.getFont(context, R.font.fira_sans_regular)
                paint.textSize = context.resources.getDimension(R.dimen.large_text_size)
            }
        }
    }
}
