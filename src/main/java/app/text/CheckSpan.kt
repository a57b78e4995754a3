/*
 * A character style that recolours and changes the typeface of the text it covers. Both are read
 * from resources again each time the span is drawn.
 */
package app.text

import android.content.Context
import android.text.TextPaint
import android.text.style.CharacterStyle
import androidx.core.content.res.ResourcesCompat
import plant.identifier.plantparentai.app.R

/**
 * Style of one segment of a paywall feature line, in the colour [colorRes]: kind 0 is the
 * highlighted segment (bold), kind 1 the plain one (regular).
 */
class CheckSpan(
    private val context: Context,
    private val colorRes: Int,
    private val kind: Int
) : CharacterStyle() {
    override fun updateDrawState(paint: TextPaint) {
        // Resolved against the context's theme, so a colour defined through theme attributes takes
        // this theme's value.
        paint.color = context.resources.getColor(colorRes, context.theme)
        paint.typeface = ResourcesCompat.getFont(
            context, if (kind == 0) R.font.fira_sans_bold else R.font.fira_sans_regular
        )
    }
}
