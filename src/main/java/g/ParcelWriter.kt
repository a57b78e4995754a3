/*
 * Writes an int flag and then a double; the matching reader must read them in that same order.
 */
package g

import android.os.Parcel

/**
 * Shared step of the hand-written parcel writers: a presence flag followed by a double.
 */
object ParcelWriter {
    @JvmStatic
    fun writeIntAndDouble(dest: Parcel, flag: Int, value: Double) {
        dest.writeInt(flag)
        dest.writeDouble(value)
    }
}
