/*
 * Rebuilds one of many plant and reminder model objects from an Android Parcel, with the integer
 * `type` given at construction choosing the model. createFromParcel reads fields strictly in order
 * from the parcel's current position, so each branch fixes the exact sequence of values its writer
 * must have produced, and a single mismatch shifts every later read. Nullable scalars and nested
 * objects are stored as a presence int followed by the value, and nullable lists go through
 * readNullableList. newArray answers array requests with an array typed to the same model that the
 * same `type` reads.
 */
package app.parcel2

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

import com.syneza.plantdetection.database.model.MyPlantModel
import com.syneza.plantdetection.views.dashboard.exploreDetail.model.AverageHeight
import com.syneza.plantdetection.views.dashboard.exploreDetail.model.CommonNames
import com.syneza.plantdetection.views.dashboard.exploreDetail.model.Distribution
import com.syneza.plantdetection.views.dashboard.exploreDetail.model.Distributions
import com.syneza.plantdetection.views.dashboard.exploreDetail.model.Flower
import com.syneza.plantdetection.views.dashboard.exploreDetail.model.Foliage
import com.syneza.plantdetection.views.dashboard.exploreDetail.model.FruitOrSeed
import com.syneza.plantdetection.views.dashboard.exploreDetail.model.Genus
import com.syneza.plantdetection.views.dashboard.exploreDetail.model.Growth
import com.syneza.plantdetection.views.dashboard.exploreDetail.model.Images
import com.syneza.plantdetection.views.dashboard.exploreDetail.model.IntroducedItem
import com.syneza.plantdetection.views.dashboard.exploreDetail.model.JsonMemberItem
import com.syneza.plantdetection.views.dashboard.exploreDetail.model.JsonMemberNativeItem
import com.syneza.plantdetection.views.dashboard.exploreDetail.model.Links
import com.syneza.plantdetection.views.dashboard.exploreDetail.model.MainSpecies
import com.syneza.plantdetection.views.dashboard.exploreDetail.model.MaximumHeight
import com.syneza.plantdetection.views.dashboard.exploreDetail.model.MaximumPrecipitation
import com.syneza.plantdetection.views.dashboard.exploreDetail.model.MaximumTemperature
import com.syneza.plantdetection.views.dashboard.exploreDetail.model.Meta
import com.syneza.plantdetection.views.dashboard.exploreDetail.model.MinimumPrecipitation
import com.syneza.plantdetection.views.dashboard.exploreDetail.model.MinimumRootDepth
import com.syneza.plantdetection.views.dashboard.exploreDetail.model.MinimumTemperature
import com.syneza.plantdetection.views.dashboard.exploreDetail.model.PhotoItem
import com.syneza.plantdetection.views.dashboard.exploreDetail.model.RowSpacing
import com.syneza.plantdetection.views.dashboard.exploreDetail.model.SourcesItem
import com.syneza.plantdetection.views.dashboard.exploreDetail.model.SpeciesItem
import com.syneza.plantdetection.views.dashboard.exploreDetail.model.Specifications
import com.syneza.plantdetection.views.dashboard.exploreDetail.model.Spread
import com.syneza.plantdetection.views.dashboard.exploreDetail.model.SubspeciesItem
import com.syneza.plantdetection.views.dashboard.exploreDetail.model.SynonymsItem
import com.syneza.plantdetection.views.dashboard.exploreDetail.model.VarietiesItem
import com.syneza.plantdetection.views.dashboard.myPlantsList.model.IndoorOutdoorPlantList
import com.syneza.plantdetection.views.dashboard.reminder.model.ListReminders
import com.syneza.plantdetection.views.dashboard.reminder.model.PreviousReminder
import com.syneza.plantdetection.views.dashboard.reminder.model.ReminderModel
import com.syneza.plantdetection.views.dashboard.reminder.model.Reminders
import com.syneza.plantdetection.views.dashboard.reminder.model.RepeatReminder
import com.syneza.plantdetection.views.dashboard.reminder.model.TimeReminder

// Shared creator for several model classes; `type` selects which model is read.
class ModelParcelCreator(val type: Int) : Parcelable.Creator<Any> {
    /**
     * Consumes values from the parcel's current position and builds the model for `type`. Codes 0
     * to 28 each pick one class, and every other value, negative ones included, falls to the
     * Reminders branch. Nested objects are read inline by other creators, so on return the parcel
     * sits just past the whole object tree.
     */
    override fun createFromParcel(parcel: Parcel): Any {
        // The recurring `parcel.run {if (readInt() == 0) null else readInt()}` reads a presence
        // flag first. The ints 1, 42 yield 42, while a lone 0 yields null and consumes only that
        // flag, so the next argument starts right after it.
        return when(type) {

            // The string list comes first, and createStringArrayList reads its own length, so no
            // separate presence flag precedes it, unlike the boxed fields elsewhere.
            0 -> FruitOrSeed(
                parcel.createStringArrayList(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )

            // Links is read in place by Links.CREATOR only when its flag is nonzero, so a null
            // link occupies just one int in the stream before the nullable int that follows.
            1 -> Genus(
                parcel.readString(),
                parcel.run {if (readInt() == 0) null else Links.CREATOR.createFromParcel(parcel)},
                parcel.run {if (readInt() == 0) null else readInt()},
                parcel.readString()
            )

            // The longest flat branch here interleaves nested objects, strings, a string list and
            // flagged ints. Every argument is positional, so adding or reordering a field in
            // Growth means changing this list and the writer in lockstep. Spread is resolved
            // through parcelableCreator by type rather than through a CREATOR property.
            2 -> Growth(
                parcel.run {if (readInt() == 0) null else RowSpacing.CREATOR.createFromParcel(parcel)},
                parcel.run {if (readInt() == 0) null else MinimumPrecipitation.CREATOR.createFromParcel(parcel)},
                parcel.run {if (readInt() == 0) null else MaximumTemperature.CREATOR.createFromParcel(parcel)},
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.createStringArrayList(),
                parcel.run {if (readInt() == 0) null else parcelableCreator<Spread>().createFromParcel(parcel)},
                parcel.run {if (readInt() == 0) null else readInt()},
                parcel.run {if (readInt() == 0) null else readInt()},
                parcel.readString(),
                parcel.run {if (readInt() == 0) null else MaximumPrecipitation.CREATOR.createFromParcel(parcel)},
                parcel.run {if (readInt() == 0) null else readInt()},
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.run {if (readInt() == 0) null else readInt()},
                parcel.readString(),
                parcel.run {if (readInt() == 0) null else MinimumTemperature.CREATOR.createFromParcel(parcel)},
                parcel.run {if (readInt() == 0) null else MinimumRootDepth.CREATOR.createFromParcel(parcel)}
            )

            // Seven nullable lists, the first holding JsonMemberItem and the rest PhotoItem. Each
            // list is read completely, elements included, before the next one starts.
            3 -> Images(
                parcel.readNullableList(JsonMemberItem.CREATOR),
                parcel.readNullableList(PhotoItem.CREATOR),
                parcel.readNullableList(PhotoItem.CREATOR),
                parcel.readNullableList(PhotoItem.CREATOR),
                parcel.readNullableList(PhotoItem.CREATOR),
                parcel.readNullableList(PhotoItem.CREATOR),
                parcel.readNullableList(PhotoItem.CREATOR)
            )

            // Reads a flagged int, two strings, flagged Links, two flagged ints and a string, the
            // same kinds in the same order as JsonMemberNativeItem below.
            4 -> IntroducedItem(
                parcel.run {if (readInt() == 0) null else readInt()},
                parcel.readString(),
                parcel.readString(),
                parcel.run {if (readInt() == 0) null else Links.CREATOR.createFromParcel(parcel)},
                parcel.run {if (readInt() == 0) null else readInt()},
                parcel.run {if (readInt() == 0) null else readInt()},
                parcel.readString()
            )

            // Same sequence as PhotoItem, type 16: two strings and then a flagged int.
            5 -> JsonMemberItem(
                parcel.readString(),
                parcel.readString(),
                parcel.run {if (readInt() == 0) null else readInt()}
            )

            // Its layout matches IntroducedItem exactly, so only the type code decides which of
            // the two classes the same values become.
            6 -> JsonMemberNativeItem(
                parcel.run {if (readInt() == 0) null else readInt()},
                parcel.readString(),
                parcel.readString(),
                parcel.run {if (readInt() == 0) null else Links.CREATOR.createFromParcel(parcel)},
                parcel.run {if (readInt() == 0) null else readInt()},
                parcel.run {if (readInt() == 0) null else readInt()},
                parcel.readString()
            )

            // Seven plain strings with no flags. readString itself returns null for a string
            // written as null, so no presence int is needed.
            7 -> Links(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )

            // Booleans are stored as a presence flag and an int. The ints 1, 0 give false, 1, 5
            // give true (any nonzero does), and 0 alone gives null. Nested Images, Growth and the
            // other objects are rebuilt by their creators, which read all their own values before
            // this branch moves on to its next argument.
            8 -> MainSpecies(
                parcel.readString(),
                parcel.readNullableList(SourcesItem.CREATOR),
                parcel.run {if (readInt() == 0) null else readInt()},
                parcel.run {if (readInt() == 0) null else readInt()},
                parcel.run {if (readInt() == 0) null else readInt() != 0},
                parcel.run {if (readInt() == 0) null else Distribution.CREATOR.createFromParcel(parcel)},
                parcel.run {if (readInt() == 0) null else parcelableCreator<Specifications>().createFromParcel(parcel)},
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.run {if (readInt() == 0) null else CommonNames.CREATOR.createFromParcel(parcel)},
                parcel.run {if (readInt() == 0) null else Links.CREATOR.createFromParcel(parcel)},
                parcel.run {if (readInt() == 0) null else readInt()},
                parcel.readString(),
                parcel.readString(),
                parcel.run {if (readInt() == 0) null else Images.CREATOR.createFromParcel(parcel)},
                parcel.readString(),
                parcel.readString(),
                parcel.readNullableList(SynonymsItem.CREATOR),
                parcel.readString(),
                parcel.run {if (readInt() == 0) null else Distributions.CREATOR.createFromParcel(parcel)},
                parcel.run {if (readInt() == 0) null else Flower.CREATOR.createFromParcel(parcel)},
                parcel.run {if (readInt() == 0) null else Foliage.CREATOR.createFromParcel(parcel)},
                parcel.run {if (readInt() == 0) null else FruitOrSeed.CREATOR.createFromParcel(parcel)},
                parcel.readString(),
                parcel.run {if (readInt() == 0) null else readInt() != 0},
                parcel.run {if (readInt() == 0) null else Growth.CREATOR.createFromParcel(parcel)},
                parcel.readString(),
                parcel.readString()
            )

            // A single flagged int, like types 10 and 21. An absent value takes one int and a
            // present one takes two.
            9 -> MaximumHeight(
                parcel.run {if (readInt() == 0) null else readInt()}
            )

            10 -> MaximumPrecipitation(
                parcel.run {if (readInt() == 0) null else readInt()}
            )

            // Two flagged doubles. A present value occupies the int flag followed by a double, and
            // an absent one only the flag.
            11 -> MaximumTemperature(
                parcel.run {if (readInt() == 0) null else readDouble()},
                parcel.run {if (readInt() == 0) null else readDouble()}
            )

            // One string, with no flag needed because readString carries its own null.
            12 -> Meta(
                parcel.readString()
            )

            // Types 13, 14 and 17 each read exactly one string.
            13 -> MinimumPrecipitation(
                parcel.readString()
            )

            14 -> MinimumRootDepth(
                parcel.readString()
            )

            // Unlike MaximumTemperature, both values here are strings rather than flagged doubles,
            // so the two temperature types do not share a layout.
            15 -> MinimumTemperature(
                parcel.readString(),
                parcel.readString()
            )

            // Also the element type of six of the Images lists, where each element is read through
            // PhotoItem.CREATOR.
            16 -> PhotoItem(
                parcel.readString(),
                parcel.readString(),
                parcel.run {if (readInt() == 0) null else readInt()}
            )

            17 -> RowSpacing(
                parcel.readString()
            )

            // Five plain strings. SourcesItem.CREATOR also reads this shape as list elements
            // inside MainSpecies and SynonymsItem.
            18 -> SourcesItem(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )

            // Types 19, 22 and 24 read the identical sequence: a string, two flagged ints, two
            // strings, a string list, four strings, flagged Links, a flagged int and four strings.
            19 -> SpeciesItem(
                parcel.readString(),
                parcel.run {if (readInt() == 0) null else readInt()},
                parcel.run {if (readInt() == 0) null else readInt()},
                parcel.readString(),
                parcel.readString(),
                parcel.createStringArrayList(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.run {if (readInt() == 0) null else Links.CREATOR.createFromParcel(parcel)},
                parcel.run {if (readInt() == 0) null else readInt()},
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )

            // The two nested height objects sit at the third and last positions, with five strings
            // between them, and each one is read only when its flag is nonzero.
            20 -> Specifications(
                parcel.readString(),
                parcel.readString(),
                parcel.run {if (readInt() == 0) null else AverageHeight.CREATOR.createFromParcel(parcel)},
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.run {if (readInt() == 0) null else MaximumHeight.CREATOR.createFromParcel(parcel)}
            )

            // One flagged int. Growth reaches this shape through parcelableCreator rather than
            // this index.
            21 -> Spread(
                parcel.run {if (readInt() == 0) null else readInt()}
            )

            // Same layout as SpeciesItem, so edits to one of these three branches usually have to
            // be mirrored in the others.
            22 -> SubspeciesItem(
                parcel.readString(),
                parcel.run {if (readInt() == 0) null else readInt()},
                parcel.run {if (readInt() == 0) null else readInt()},
                parcel.readString(),
                parcel.readString(),
                parcel.createStringArrayList(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.run {if (readInt() == 0) null else Links.CREATOR.createFromParcel(parcel)},
                parcel.run {if (readInt() == 0) null else readInt()},
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )

            // Here the nullable list comes first, ahead of the strings and the flagged int, the
            // reverse of its position in MainSpecies.
            23 -> SynonymsItem(
                parcel.readNullableList(SourcesItem.CREATOR),
                parcel.readString(),
                parcel.readString(),
                parcel.run {if (readInt() == 0) null else readInt()}
            )

            // Third copy of the SpeciesItem layout.
            24 -> VarietiesItem(
                parcel.readString(),
                parcel.run {if (readInt() == 0) null else readInt()},
                parcel.run {if (readInt() == 0) null else readInt()},
                parcel.readString(),
                parcel.readString(),
                parcel.createStringArrayList(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.run {if (readInt() == 0) null else Links.CREATOR.createFromParcel(parcel)},
                parcel.run {if (readInt() == 0) null else readInt()},
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )

            // A string followed by a nullable list whose MyPlantModel elements each carry their
            // own presence flag, as readNullableList reads them.
            25 -> IndoorOutdoorPlantList(
                parcel.readString(),
                parcel.readNullableList(MyPlantModel.CREATOR)
            )

            // Four strings, then three optional nested reminder parts whose creators are looked up
            // by type through parcelableCreator.
            26 -> ListReminders(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.run {if (readInt() == 0) null else parcelableCreator<RepeatReminder>().createFromParcel(parcel)},
                parcel.run {if (readInt() == 0) null else parcelableCreator<TimeReminder>().createFromParcel(parcel)},
                parcel.run {if (readInt() == 0) null else parcelableCreator<PreviousReminder>().createFromParcel(parcel)}
            )

            // A flagged int, a string and a flagged boolean, where the boolean is true for any
            // nonzero second int.
            27 -> PreviousReminder(
                parcel.run {if (readInt() == 0) null else readInt()},
                parcel.readString(),
                parcel.run {if (readInt() == 0) null else readInt() != 0}
            )

            // The long is read bare with no presence flag, so it always consumes eight bytes and
            // never comes back null. Only the Reminders part is optional.
            28 -> ReminderModel(
                parcel.readLong(),
                parcel.run {if (readInt() == 0) null else parcelableCreator<Reminders>().createFromParcel(parcel)}
            )

            else -> Reminders(
                parcel.readNullableList(parcelableCreator<ListReminders>())
            )
        }
    }

    /**
     * Returns an array of nulls whose element class matches what createFromParcel builds for the
     * same type. For example, type 7 with size 3 gives a three-slot Links array, and any code
     * outside 0 to 28 gives a Reminders array, mirroring the else branch above.
     */
    override fun newArray(size: Int): Array<out Any?> {
        return when(type) {

            0 -> arrayOfNulls<FruitOrSeed>(size)

            1 -> arrayOfNulls<Genus>(size)

            2 -> arrayOfNulls<Growth>(size)

            3 -> arrayOfNulls<Images>(size)

            4 -> arrayOfNulls<IntroducedItem>(size)

            5 -> arrayOfNulls<JsonMemberItem>(size)

            6 -> arrayOfNulls<JsonMemberNativeItem>(size)

            7 -> arrayOfNulls<Links>(size)

            8 -> arrayOfNulls<MainSpecies>(size)

            9 -> arrayOfNulls<MaximumHeight>(size)

            10 -> arrayOfNulls<MaximumPrecipitation>(size)

            11 -> arrayOfNulls<MaximumTemperature>(size)

            12 -> arrayOfNulls<Meta>(size)

            13 -> arrayOfNulls<MinimumPrecipitation>(size)

            14 -> arrayOfNulls<MinimumRootDepth>(size)

            15 -> arrayOfNulls<MinimumTemperature>(size)

            16 -> arrayOfNulls<PhotoItem>(size)

            17 -> arrayOfNulls<RowSpacing>(size)

            18 -> arrayOfNulls<SourcesItem>(size)

            19 -> arrayOfNulls<SpeciesItem>(size)

            20 -> arrayOfNulls<Specifications>(size)

            21 -> arrayOfNulls<Spread>(size)

            22 -> arrayOfNulls<SubspeciesItem>(size)

            23 -> arrayOfNulls<SynonymsItem>(size)

            24 -> arrayOfNulls<VarietiesItem>(size)

            25 -> arrayOfNulls<IndoorOutdoorPlantList>(size)

            26 -> arrayOfNulls<ListReminders>(size)

            27 -> arrayOfNulls<PreviousReminder>(size)

            28 -> arrayOfNulls<ReminderModel>(size)

            else -> arrayOfNulls<Reminders>(size)
        }
    }

    // Reads a presence flag, then a size, then each element behind its own presence flag.
    private fun <T> Parcel.readNullableList(creator: Parcelable.Creator<T>): ArrayList<T?>? {
        // A zero flag means the whole list was null, and no size follows it in the stream.
        if (readInt() == 0) return null
        // A size of zero gives an empty list rather than null, and a negative size makes the
        // ArrayList constructor below throw IllegalArgumentException.
        val size = readInt()
        // The capacity is preset from the read size, so filling the list never grows it.
        val list = ArrayList<T?>(size)
        for (i in 0 until size) {
            // For example, the ints 1, 2, then 1 with an element's data, then 0, give a two-item
            // list whose second item is null. The creator reads element data from this same
            // parcel, so each element ends exactly where the next flag begins.
            list.add(if (readInt() == 0) null else creator.createFromParcel(this))
        }
        // The returned list is mutable and may hold null entries, so code using these models
        // cannot assume every element is present.
        return list
    }
}
