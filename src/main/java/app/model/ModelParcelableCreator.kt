/*
 * Rebuilds one of several parcelable models from a Parcel, and the type code passed to the
 * constructor decides what both createFromParcel and newArray produce. Each branch reads values in
 * a fixed sequence and relies on Kotlin evaluating constructor arguments left to right. The reads
 * must therefore mirror the exact order in which the object was written: one extra or missing read
 * shifts every later value. Nested models are handed to their own CREATOR, and lists carry a
 * presence flag, then a size, then the data for each element.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.syneza.plantdetection.views.dashboard.upload.model.Details
import com.syneza.plantdetection.views.dashboard.upload.model.DetailsDiagnose
import com.syneza.plantdetection.views.dashboard.upload.model.DetailsInsect
import com.syneza.plantdetection.views.dashboard.upload.model.DetailsMushroom
import com.syneza.plantdetection.views.dashboard.upload.model.SimilarImagesDiagnose
import com.syneza.plantdetection.views.dashboard.upload.model.SimilarImagesItem
import com.syneza.plantdetection.views.dashboard.upload.model.SimilarImagesItemInsect
import com.syneza.plantdetection.views.dashboard.upload.model.SuggestionsDiagnose
import com.syneza.plantdetection.views.dashboard.upload.model.SuggestionsItem
import com.syneza.plantdetection.views.dashboard.upload.model.SuggestionsItemInsect
import com.syneza.plantdetection.views.dashboard.upload.model.SuggestionsMushroom
import com.syneza.plantdetection.views.dashboard.upload.model.Taxonomy
import com.syneza.plantdetection.views.dashboard.upload.model.TaxonomyInsect
import com.syneza.plantdetection.views.dashboard.upload.model.Treatment
import com.syneza.plantdetection.views.dashboard.upload.model.Watering
import com.syneza.plantdetection.views.dialog.FullImageModel

/**
 * Shared creator for SimilarImagesItem, SimilarImagesItemInsect, SuggestionsDiagnose,
 * SuggestionsItem, SuggestionsItemInsect, SuggestionsMushroom, Taxonomy,
 * TaxonomyInsect, Treatment, Watering and FullImageModel; [type] selects the model.
 * Nullable values are preceded by an int flag that is 0 for null.
 */
class ModelParcelableCreator(private val type: Int) : Parcelable.Creator<Any> {
    /**
     * Codes 0 to 9 each pick a model; any other code, negatives included, falls through to
     * FullImageModel, so an unintended code reads the Parcel with that layout instead of failing.
     */
    override fun createFromParcel(parcel: Parcel): Any {
        when (type) {
            // The layout is a flag, a double only when the flag is nonzero, and then six strings
            // in constructor order.
            0 -> return SimilarImagesItem(
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                parcel.readString(), parcel.readString(), parcel.readString(),
                parcel.readString(), parcel.readString(), parcel.readString()
            )
            // Same layout as type 0, but it builds the insect variant.
            1 -> return SimilarImagesItemInsect(
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                parcel.readString(), parcel.readString(), parcel.readString(),
                parcel.readString(), parcel.readString(), parcel.readString()
            )
            // Fields in order: a nullable double, a nullable list of SimilarImagesDiagnose, a
            // string, a nullable DetailsDiagnose and a final string.
            2 -> return SuggestionsDiagnose(
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else {
                    // Example: the ints 1, 2, 1, <item>, 0 give a list of size 2 holding the item
                    // and then null; a leading 0 gives a null list and reads no size at all.
                    val size = parcel.readInt()
                    // The capacity is taken from the size just read, so a negative size throws
                    // here before any element is read.
                    ArrayList<SimilarImagesDiagnose?>(size).apply {
                        repeat(size) {
                            // Each nested CREATOR must consume exactly its own fields, which
                            // leaves the Parcel positioned at the next element's flag.
                            add(if (parcel.readInt() == 0) null else SimilarImagesDiagnose.CREATOR.createFromParcel(parcel))
                        }
                    }
                },
                parcel.readString(),
                if (parcel.readInt() == 0) null else DetailsDiagnose.CREATOR.createFromParcel(parcel),
                parcel.readString()
            )
            // Unlike the other suggestion models, this one starts with a boolean stored as an int,
            // where any nonzero value means true. The same score, list, string, details and string
            // sequence follows.
            3 -> return SuggestionsItem(
                parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else {
                    val size = parcel.readInt()
                    ArrayList<SimilarImagesItem?>(size).apply {
                        repeat(size) {
                            add(if (parcel.readInt() == 0) null else SimilarImagesItem.CREATOR.createFromParcel(parcel))
                        }
                    }
                },
                parcel.readString(),
                if (parcel.readInt() == 0) null else Details.CREATOR.createFromParcel(parcel),
                parcel.readString()
            )
            // Insect variant of type 2, with insect similar images and DetailsInsect.
            4 -> return SuggestionsItemInsect(
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else {
                    val size = parcel.readInt()
                    ArrayList<SimilarImagesItemInsect?>(size).apply {
                        repeat(size) {
                            add(if (parcel.readInt() == 0) null else SimilarImagesItemInsect.CREATOR.createFromParcel(parcel))
                        }
                    }
                },
                parcel.readString(),
                if (parcel.readInt() == 0) null else DetailsInsect.CREATOR.createFromParcel(parcel),
                parcel.readString()
            )
            // The mushroom variant reuses SimilarImagesItem for its list but reads DetailsMushroom
            // for its details.
            5 -> return SuggestionsMushroom(
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else {
                    val size = parcel.readInt()
                    ArrayList<SimilarImagesItem?>(size).apply {
                        repeat(size) {
                            add(if (parcel.readInt() == 0) null else SimilarImagesItem.CREATOR.createFromParcel(parcel))
                        }
                    }
                },
                parcel.readString(),
                if (parcel.readInt() == 0) null else DetailsMushroom.CREATOR.createFromParcel(parcel),
                parcel.readString()
            )
            // Six plain strings with no flags; readString itself returns null for a string that
            // was written as null.
            6 -> return Taxonomy(
                parcel.readString(), parcel.readString(), parcel.readString(),
                parcel.readString(), parcel.readString(), parcel.readString()
            )
            7 -> return TaxonomyInsect(
                parcel.readString(), parcel.readString(), parcel.readString(),
                parcel.readString(), parcel.readString(), parcel.readString()
            )
            // Three string lists; createStringArrayList returns null for a list written as null,
            // so no separate flag is read.
            8 -> return Treatment(
                parcel.createStringArrayList(),
                parcel.createStringArrayList(),
                parcel.createStringArrayList()
            )
            // Two nullable ints, each behind its own flag, so a Watering with both values null
            // still consumes two ints.
            9 -> return Watering(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
            else -> return FullImageModel(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else {
                    // The int list has a presence flag but no flag per element, because its
                    // elements are non-null; the int and the boolean-as-int that follow are always
                    // read.
                    val size = parcel.readInt()
                    ArrayList<Int>(size).apply { repeat(size) { add(parcel.readInt()) } }
                },
                parcel.createStringArrayList(),
                parcel.readInt(),
                parcel.readInt() != 0
            )
        }
    }

    /**
     * Array element types follow the same codes as createFromParcel, including the else fallback,
     * so each array matches the objects this creator builds.
     */
    override fun newArray(size: Int): Array<out Any?> {
        return when (type) {
            0 -> arrayOfNulls<SimilarImagesItem>(size)
            1 -> arrayOfNulls<SimilarImagesItemInsect>(size)
            2 -> arrayOfNulls<SuggestionsDiagnose>(size)
            3 -> arrayOfNulls<SuggestionsItem>(size)
            4 -> arrayOfNulls<SuggestionsItemInsect>(size)
            5 -> arrayOfNulls<SuggestionsMushroom>(size)
            6 -> arrayOfNulls<Taxonomy>(size)
            7 -> arrayOfNulls<TaxonomyInsect>(size)
            8 -> arrayOfNulls<Treatment>(size)
            9 -> arrayOfNulls<Watering>(size)
            else -> arrayOfNulls<FullImageModel>(size)
        }
    }
}
