/*
 * Adapts the primitive-array serializer to FloatArray. It reports sizes and wraps an existing
 * array in a FloatArrayBuilder for appending. It appends each decoded float at the builder's end,
 * and writes the first size floats back out by index.
 */
package app.serialization

import app.codec.ValueAccessor
import app.codec.ValueWriter

object FloatArraySerializer : TypedPrimitiveArraySerializer(FloatDescriptors.floatDescriptor) {

    override fun sizeOf(content: Any): Int {
        val array = content as FloatArray
        return array.size
    }

    override fun empty(): Any = FloatArray(0)

    override fun toBuilder(content: Any): Any {
        val array = content as FloatArray
        return FloatArrayBuilder(array)
    }

    override fun readElement(accessor: ValueAccessor, index: Int, builder: Any, hasNext: Boolean) {
        val floatBuilder = builder as FloatArrayBuilder
        val value = accessor.getFloat(descriptor, index)
        // The write below goes to index size, so the buffer needs a slot there first.
        floatBuilder.ensureCapacity()
        val arr = floatBuilder.buffer
        val idx = floatBuilder.size
        // The value is appended at size rather than at index, so index only chooses which value is
        // read.
        arr[idx] = value
        floatBuilder.size = idx + 1
    }

    override fun serializeContent(encoder: ValueWriter, content: Any, size: Int) {
        val arr = content as FloatArray
        for (i in 0 until size) {
            encoder.setFloat(descriptor, i, arr[i])
        }
    }
}
