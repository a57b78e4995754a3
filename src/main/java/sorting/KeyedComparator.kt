/*
 * Orders reminder types ascending by their integer type id and nothing else.
 */
package sorting

import com.syneza.plantdetection.database.model.PlantReminderType

/**
 * Orders a plant's reminder types by type id (1 water, 2 fertilize, 3 rotate, 4 mist), so the
 * chips of a plant card always come in the same order. [kind] names the list being sorted.
 */
class KeyedComparator(val kind: Int) : Comparator<PlantReminderType> {

    /**
     * Equal ids compare as 0, so a stable sort keeps those entries in their input order.
     */
    override fun compare(a: PlantReminderType, b: PlantReminderType): Int = a.typeId.compareTo(b.typeId)
}
