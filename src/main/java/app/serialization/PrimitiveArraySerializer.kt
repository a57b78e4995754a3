/*
 * Base for primitive-array serializers. deserialize starts from a new builder and reads elements
 * until the accessor reports -1, then turns the builder into the result.
 */
package app.serialization

import app.codec.ValueAccessor
import app.codec.ValueReader
import app.serial.ValueSerializer

abstract class PrimitiveArraySerializer : ValueSerializer {

    abstract fun newBuilder(): Any
    abstract fun builderSize(builder: Any): Int
    abstract fun readElement(accessor: ValueAccessor, index: Int, builder: Any, hasNext: Boolean)
    abstract fun toResult(builder: Any): Any
    abstract fun iterator(content: Any): Iterator<*>
    abstract fun sizeOf(content: Any): Int
    abstract fun toBuilder(content: Any): Any

    override fun deserialize(decoder: ValueReader): Any = decodeArray(decoder)

    fun decodeArray(decoder: ValueReader): Any {
        val builder = newBuilder()
        // Positions are offset by the builder's starting size. For example, a start of 0 and a
        // returned value of 2 passes position 2.
        val startIndex = builderSize(builder)
        val accessor = decoder.getRepeated(descriptor)
        // The accessor is reset before the loop, so reading starts from its beginning.
        accessor.reset()
        while (true) {
            val index = accessor.getCount(descriptor)
            // -1 ends the loop. Any other value is used as the next element's position.
            if (index == -1) break
            readElement(accessor, startIndex + index, builder, true)
        }
        // The field is cleared only after the loop ends, just before the builder is converted.
        accessor.clearField(descriptor)
        return toResult(builder)
    }
}
