/*
 * Grows a float buffer during array decoding, and keeps the count of filled slots apart from the
 * capacity.
 */
package app.serialization

class FloatArrayBuilder(bufferWithData: FloatArray) : PrimitiveArrayBuilder() {

    var buffer: FloatArray = bufferWithData

    var size: Int = bufferWithData.size

    init {
        ensureCapacity(10)
    }

    /**
     * Copies only the filled part, so spare capacity never reaches the result.
     */
    override fun build(): Any = buffer.copyOf(size)

    override fun ensureCapacity(minCapacity: Int) {
        if (buffer.size < minCapacity) {
            val doubled = buffer.size * 2
            // The new capacity is the larger of double the current size and the request. For
            // example, size 4 with request 10 gives 10.
            buffer = buffer.copyOf(if (minCapacity < doubled) doubled else minCapacity)
        }
    }

    override fun length(): Int = size
}
