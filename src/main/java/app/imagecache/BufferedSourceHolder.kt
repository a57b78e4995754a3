/*
 * Holds a buffered source and its metadata as an image source; getSource fails with "closed" after
 * close, and both methods synchronize on the holder.
 */
package app.imagecache

import app.util.h_2
import okio.BufferedSource

internal class BufferedSourceHolder(
    private var source: BufferedSource?,

    private val metadata: h_2
) : ImageSource() {

    private var closed = false

    override fun getMetadata() = metadata

    @Synchronized override fun getSource() = check(!closed) { "closed" }
        .let { this.source!! }

    @Synchronized override fun close() {
        closed = true
        this.source?.let { s4.d_2.a(it) }
    }
}
