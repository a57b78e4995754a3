/*
 * Writes a flag int and then a value or a list's size; writeListHeader returns the list's iterator
 * so the caller can write the elements next.
 */
package a

import android.os.Parcel

/**
 * Shared step of the hand-written parcel writers: the presence flag and size of a list.
 */
object ParcelHelper {
    @JvmStatic
    fun writeListHeader(dest: Parcel, flag: Int, list: List<*>): Iterator<*> {
        dest.writeInt(flag)
        dest.writeInt(list.size)
        return list.iterator()
    }

    @JvmStatic
    fun writeIntWithFlag(dest: Parcel, flag: Int, value: Int) {
        dest.writeInt(flag)
        dest.writeInt(value)
    }
}
