/*
 * Holds one of several unrelated roles in a single class, chosen by `kind` when a constructor
 * runs, and reuses the same three fields `count`, `data` and `extra` with a different meaning for
 * each role. As a stack-trace filter (kind 4), `count` is a size limit, `data` is the filter chain
 * and `extra` is a `StackTraceBuffer`. As a path tracker (kind 6), `data` and `extra` are parallel
 * arrays and `count` is the last used index; `describePath` renders them and `grow` enlarges them.
 * As a complex color (kind 1, built by `inflate`), `data` is a gradient `Shader` or `extra` is a
 * `ColorStateList`, and `count` holds the current color that `updateState` keeps in step with the
 * view state.
 */
package app.billing

import android.content.res.ColorStateList
import android.content.res.Resources
import android.content.res.TypedArray
import android.graphics.LinearGradient
import android.graphics.RadialGradient
import android.graphics.Shader
import android.graphics.SweepGradient
import android.util.AttributeSet
import android.util.Xml
import app.compat.CompatUtils
import app.coroutines3.CrashlyticsHelper
import app.trace.StackTraceFilter
import buffer.StackTraceBuffer
import color.ColorStateListInflater
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import results.ResultHolder
import serial.SerialDescriptor
import serial.SerialKinds
import session.EventSink
import shared.ListenerRegistration
import styleable.GradientAttributes
import tasks.ReentrantTask
import util.ArrayUtils
import java.io.IOException

class ComplexColor : StackTraceFilter {
    // Selects which of the merged roles this instance plays.
    @JvmField
    val kind: Int

    /**
     * Meaning depends on `kind`: the trace size limit (kind 4), the last used path index (kind 6)
     * or the current color (kind 1).
     */
    @JvmField
    var count = 0
    @JvmField
    var data: Any? = null
    @JvmField
    var extra: Any? = null

    /**
     * Leaves the trace unchanged if it already fits within `count` frames. Otherwise it runs the
     * filters in order until a result fits, and passes a still-oversized result to the buffer as a
     * final step.
     */
    override fun filterStackTrace(stackTrace: Array<StackTraceElement>): Array<StackTraceElement> {
        var res = stackTrace
        if (res.size <= count) {
            return res
        }
        val testFrameFilters = data as Array<StackTraceFilter>?
        for (next in testFrameFilters!!) {
            // Stops as soon as a filter's result fits, so later filters are skipped.
            if (res.size <= count) {
                break
            }
            // Each filter is given the original trace.
            res = next.filterStackTrace(stackTrace)
        }
        // The buffer is reached only when no filter brought the trace down to `count` frames or
        // fewer.
        if (res.size > count) {
            res = (extra as StackTraceBuffer?)!!.filterStackTrace(res)
        }
        return res
    }

    /**
     * Builds a path string starting with "$" from entries 0..`count` of the parallel arrays. For
     * example, `data` = [class descriptor, list descriptor], `extra` = [1, 3] and `count` = 1 give
     * "$" + "." + the name of element 1 + "[3]". With the fresh state, where `count` is -1, the
     * loop does not run and the result is just "$".
     */
    fun describePath(): String {
        val result = StringBuilder("$")
        val length = count + 1
        for (i in 0 until length) {
            when ((data as Array<Any?>)[i]) {
                is SerialDescriptor -> {
                    val elem = (data as Array<Any?>)[i] as SerialDescriptor
                    // List descriptors render their index in brackets. An index of -1 (the initial
                    // fill) adds nothing.
                    if (elem.kind == SerialKinds.LIST) {
                        if ((extra as IntArray?)!![i] != -1) {
                            result.append("[")
                            result.append((extra as IntArray?)!![i])
                            result.append("]")
                        }
                    } else {
                        // Other descriptors render "." plus the element name. Negative indices are
                        // skipped.
                        val idx = (extra as IntArray?)!![i]
                        if (idx >= 0) {
                            result.append(".")
                            result.append(elem.getElementName(idx))
                        }
                    }
                }
                // Entries equal to this marker add nothing to the path.
                CrashlyticsHelper.senary -> {
                }
                else -> {
                    // Any other entry is rendered with `toString` inside "['" and "']".
                    result.append("['")
                    result.append((data as Array<Any?>?)!![i])
                    result.append("']")
                }
            }
        }
        return result.toString()
    }

    /**
     * True only for the state-list form: there is no shader in `data`, and `extra` is a
     * `ColorStateList` that reacts to state.
     */
    fun hasStatefulColor(): Boolean {
        return data == null && (extra != null && (extra as ColorStateList?)!!
            .isStateful)
    }

    /**
     * Looks up the color for `stateSet`, falling back to the list's default color, and stores it
     * in `count`. It returns true only when the color differs from the stored one. For example, if
     * the stored color is the default and a pressed state maps to a different color, the first
     * call returns true and a repeat call returns false.
     */
    fun updateState(stateSet: IntArray?): Boolean {
        if (hasStatefulColor()) {
            val colorStateList = extra as ColorStateList?
            val color = colorStateList!!.getColorForState(stateSet, colorStateList.defaultColor)
            if (color != count) {
                count = color
                return true
            }
        }
        return false
    }

    /**
     * Sets both arrays to a length of `count * 2`. For example, `count` 8 gives 16 slots. `copyOf`
     * pads the new `data` slots with null and the new `extra` slots with 0.
     */
    fun grow() {
        val newSize = count * 2
        data = (data as Array<Any?>?)!!.copyOf(newSize)
        extra = (extra as IntArray?)!!.copyOf(newSize)
    }

    override fun toString(): String {
        return when (kind) {
            6 -> describePath()
            else -> super.toString()
        }
    }

    /**
     * Creates an empty instance of kind 2. The `value` argument is not stored.
     */
    constructor(value: Int) {
        kind = 2
        count = 0
        data = null
        extra = null
    }

    /**
     * General form used by `inflate`. `type` becomes `kind`, and `color` is stored in `count`.
     */
    constructor(shader: Any?, stateList: Any?, color: Int, type: Int) {
        kind = type
        data = shader
        extra = stateList
        count = color
    }

    /**
     * Path-tracker start state: 8 slots in each array, every index -1, and `count` -1 meaning no
     * entry is in use yet.
     */
    constructor() {
        kind = 6
        data = arrayOfNulls<Any>(8)
        extra = IntArray(8) { -1 }
        count = -1
    }

    /**
     * Filter-chain form with a 1024-frame limit. The same limit is passed to the fallback buffer.
     */
    constructor(filters: Array<StackTraceFilter>) {
        kind = 4
        count = 1024
        data = filters
        extra = StackTraceBuffer(count, 1)
    }

    constructor(pointCategory: EventSink) {
        kind = 0
        count = 0
        data = Any()
        extra = pointCategory
    }

    /**
     * `extra` gets a limited cache of size 150 whose task is given this instance.
     */
    constructor(sourceFuture: ResultHolder) {
        kind = 3
        count = 0
        extra = ArrayUtils.newLimitedCache(150, ReentrantTask(this, 1))
        data = sourceFuture
    }

    companion object {
        @JvmStatic
        @Throws(IOException::class, XmlPullParserException::class)
        fun inflate(
            res: Resources,
            resId: Int,
            theme: Resources.Theme?
        ): ComplexColor {
            // Skips everything before the first start tag. A document with no start tag ends the
            // loop at END_DOCUMENT and is rejected just below.
            val parser = res.getXml(resId)
            val attrs = Xml.asAttributeSet(parser)
            var type: Int
            while (parser.next().also { type = it } != XmlPullParser.START_TAG && type != XmlPullParser.END_DOCUMENT) {
            }
            if (type != XmlPullParser.START_TAG) {
                throw XmlPullParserException("No start tag found")
            }
            val name = parser.name
            // Only "gradient" and "selector" roots are accepted, and both produce kind 1. A
            // gradient stores `count` 0, while a selector stores the list's default color as the
            // initial current color.
            when (name) {
                "gradient" -> {
                    val shader: Shader =
                        inflateGradient(res, parser, attrs, theme, parser.name)
                    return ComplexColor(shader, null, 0, 1)
                }
                "selector" -> {
                    val stateList: ColorStateList =
                        ColorStateListInflater.inflate(res, parser, attrs, theme)
                    return ComplexColor(null, stateList, stateList.defaultColor, 1)
                }
                else -> throw XmlPullParserException(
                    parser.positionDescription + ": unsupported complex color tag " + name
                )
            }
        }

        /**
         * Reads the gradient's own attributes first and recycles the `TypedArray` before walking
         * the child elements. It then builds a linear, radial or sweep shader from either the
         * `<item>` children or the start/center/end colors.
         */
        @Throws(IOException::class, XmlPullParserException::class)
        private fun inflateGradient(
            resources: Resources, parser: XmlPullParser, attrs: AttributeSet?,
            theme: Resources.Theme?, tag: String
        ): Shader {
            if (tag != "gradient") {
                throw XmlPullParserException(
                    parser.positionDescription
                            + ": invalid gradient color tag " + tag
                )
            }
            var a: TypedArray = CompatUtils.obtainThemedAttributes(resources, theme, attrs, GradientAttributes.gradient)
            val startX = CompatUtils.getFloatAttr(a, parser, "startX", 8, 0.0f)
            val startY = CompatUtils.getFloatAttr(a, parser, "startY", 9, 0.0f)
            val endX = CompatUtils.getFloatAttr(a, parser, "endX", 10, 0.0f)
            val endY = CompatUtils.getFloatAttr(a, parser, "endY", 11, 0.0f)
            val centerX = CompatUtils.getFloatAttr(a, parser, "centerX", 3, 0.0f)
            val centerY = CompatUtils.getFloatAttr(a, parser, "centerY", 4, 0.0f)
            val type = CompatUtils.getIntAttr(a, parser, "type", 2, 0)
            // Each of the three colors is read only when the attribute is present in the XML, and
            // falls back to 0 when it is absent.
            val startColor: Int = if (CompatUtils.hasAttribute(parser, "startColor")) a.getColor(0, 0) else 0
            val hasCenterColor: Boolean = CompatUtils.hasAttribute(parser, "centerColor")
            val centerColor: Int = if (CompatUtils.hasAttribute(parser, "centerColor")) a.getColor(7, 0) else 0
            val endColor: Int = if (CompatUtils.hasAttribute(parser, "endColor")) a.getColor(1, 0) else 0
            val tileMode: Int = CompatUtils.getIntAttr(a, parser, "tileMode", 6, 0)
            val gradientRadius = CompatUtils.getFloatAttr(a, parser, "gradientRadius", 5, 0.0f)
            a.recycle()
            val colors: ArrayList<Int?>
            var offsets: ArrayList<Float?>
            // Only elements one level below `<gradient>` are treated as stops. The loop ends at
            // END_DOCUMENT or at the first end tag above that level, which is the gradient's own
            // closing tag.
            val innerDepth = parser.depth + 1
            colors = ArrayList(20)
            offsets = ArrayList(20)
            var type2: Int
            while (parser.next().also { type2 = it } != XmlPullParser.END_DOCUMENT
                && (parser.depth >= innerDepth || type2 != XmlPullParser.END_TAG)
            ) {
                if (type2 != XmlPullParser.START_TAG) {
                    continue
                }
                // Deeper nested elements and direct children not named "item" are skipped.
                if (parser.depth > innerDepth
                    || parser.name != "item"
                ) {
                    continue
                }
                a = CompatUtils.obtainThemedAttributes(resources, theme, attrs, GradientAttributes.gradientItem)
                val hasColor = a.hasValue(0)
                val hasOffset = a.hasValue(1)
                // Each stop needs both a color and an offset. An item missing either one aborts
                // the inflation with an exception.
                if (hasColor && hasOffset) {
                    val color = a.getColor(0, 0)
                    val offset = a.getFloat(1, 0.0f)
                    a.recycle()
                    colors.add(color)
                    offsets.add(offset)
                } else {
                    throw XmlPullParserException(
                        parser.positionDescription
                                + ": <item> tag requires a 'color' attribute and a " + "'offset' attribute!"
                    )
                }
            }
            // Explicit `<item>` stops take precedence over the attribute colors. Without stops, a
            // present `centerColor` gives three colors; otherwise only start and end colors are
            // used.
            val holder = if (colors.size > 0) {
                ListenerRegistration(colors, offsets)
            } else if (hasCenterColor) {
                ListenerRegistration(
                    startColor,
                    centerColor,
                    endColor
                )
            } else {
                ListenerRegistration(startColor, endColor)
            }
            // Tile mode 1 maps to REPEAT, 2 to MIRROR, and any other value, including the default
            // 0, maps to CLAMP.
            val tileMode2 = when (tileMode) {
                1 -> {
                    Shader.TileMode.REPEAT
                }
                2 -> {
                    Shader.TileMode.MIRROR
                }
                else -> {
                    Shader.TileMode.CLAMP
                }
            }
            // Type 1 gives a radial gradient and 2 a sweep gradient. Any other value gives a
            // linear gradient. The tile mode is not passed to the sweep constructor.
            return when (type) {
                1 -> {
                    // A radial gradient needs a positive radius. The 0.0 default used when the
                    // attribute is absent is rejected.
                    if (gradientRadius <= 0.0f) {
                        throw XmlPullParserException("<gradient> tag requires 'gradientRadius' attribute with radial type")
                    }
                    RadialGradient(
                        centerX,
                        centerY,
                        gradientRadius,
                        holder.colors as IntArray,
                        holder.offsets as FloatArray?,
                        tileMode2
                    )
                }
                2 -> {
                    SweepGradient(centerX, centerY, holder.colors as IntArray, holder.offsets as FloatArray?)
                }
                else -> {
                    LinearGradient(
                        startX,
                        startY,
                        endX,
                        endY,
                        holder.colors as IntArray,
                        holder.offsets as FloatArray?,
                        tileMode2
                    )
                }
            }
        }
    }
}
