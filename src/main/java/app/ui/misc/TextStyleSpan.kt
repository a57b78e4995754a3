/*
 * Styles a run of text with one of four fixed presets chosen by styleIndex, each setting colour,
 * Fira Sans weight and text size from app resources; Android applies it through updateDrawState
 * whenever the text is measured or drawn.
 */
package app.ui.misc

import android.content.Context
import android.text.TextPaint
import android.text.style.CharacterStyle

import androidx.core.content.res.ResourcesCompat

import plant.identifier.plantparentai.app.R

class TextStyleSpan(
    private val context: Context,
    private val styleIndex: Int
) : CharacterStyle() {
    /**
     * The font and resource lookups run on every draw-state update, not once per span.
     */
    override fun updateDrawState(paint: TextPaint) {
        // Index 0 gives bold primary-colour text and index 1 regular dark text, both at the 16 dp
        // size, while index 2 gives extra bold insect-value colour at the 12 ssp size.
        when (styleIndex) {
            0 -> {
                paint.color = context.resources.getColor(R.color.primary_app_color, context.theme)
                paint.typeface = ResourcesCompat.getFont(context, R.font.fira_sans_bold)
                paint.textSize = context.resources.getDimension(R.dimen.large_text_size_fira_16_dp)
            }

            1 -> {

                paint.color = context.resources.getColor(R.color.dark_text_color, context.theme)
                paint.typeface = ResourcesCompat.getFont(context, R.font.fira_sans_regular)
                paint.textSize = context.resources.getDimension(R.dimen.large_text_size_fira_16_dp)
            }

            2 -> {
                paint.color = context.resources.getColor(R.color.insect_value_text, context.theme)
                paint.typeface = ResourcesCompat.getFont(context, R.font.fira_sans_extra_bold)
                paint.textSize = context.resources.getDimension(R.dimen.medium_text_size_12ssp)
            }

            else -> {
                paint.color = context.resources.getColor(R.color.dark_text_color, context.theme)
                paint.typeface = ResourcesCompat.getFont(context, R.font.fira_sans_regular)
                paint.textSize = context.resources.getDimension(R.dimen.default_text_size)
            }
        }
    }
}
