/*
 * Rebuilds the app's reminder and identification model objects from an Android Parcel, and
 * allocates typed arrays of them, picking one model type by the integer kind given to the
 * constructor. Each instance serves a single type for its whole life, and createFromParcel and
 * newArray use the same kind-to-type mapping, so one creator always reads and allocates the same
 * type. Values are read strictly in sequence, so the order of reads here must match the order the
 * matching writer used, field by field. Nested models are handed to their CREATOR or to
 * parcelableCreator, which continue reading from the same parcel position.
 */
package yd

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.syneza.plantdetection.views.dashboard.reminder.model.RepeatReminder
import com.syneza.plantdetection.views.dashboard.reminder.model.TimeReminder
import com.syneza.plantdetection.views.dashboard.upload.model.Classification
import com.syneza.plantdetection.views.dashboard.upload.model.ClassificationInsect
import com.syneza.plantdetection.views.dashboard.upload.model.ClassificationMushroom
import com.syneza.plantdetection.views.dashboard.upload.model.Description
import com.syneza.plantdetection.views.dashboard.upload.model.DescriptionInsect
import com.syneza.plantdetection.views.dashboard.upload.model.DescriptionMushroom
import com.syneza.plantdetection.views.dashboard.upload.model.Details
import com.syneza.plantdetection.views.dashboard.upload.model.DetailsDiagnose
import com.syneza.plantdetection.views.dashboard.upload.model.DetailsInsect
import com.syneza.plantdetection.views.dashboard.upload.model.DetailsMushroom
import com.syneza.plantdetection.views.dashboard.upload.model.DiagnosePlantResponse
import com.syneza.plantdetection.views.dashboard.upload.model.Disease
import com.syneza.plantdetection.views.dashboard.upload.model.Feedback
import com.syneza.plantdetection.views.dashboard.upload.model.IdentifyInsectResponse
import com.syneza.plantdetection.views.dashboard.upload.model.IdentifyMushroomResponse
import com.syneza.plantdetection.views.dashboard.upload.model.Image
import com.syneza.plantdetection.views.dashboard.upload.model.ImageInsect
import com.syneza.plantdetection.views.dashboard.upload.model.Input
import com.syneza.plantdetection.views.dashboard.upload.model.InputDiagnose
import com.syneza.plantdetection.views.dashboard.upload.model.IsHealthy
import com.syneza.plantdetection.views.dashboard.upload.model.IsPlant
import com.syneza.plantdetection.views.dashboard.upload.model.IsPlantDiagnose
import com.syneza.plantdetection.views.dashboard.upload.model.PlantIdentificationResponse
import com.syneza.plantdetection.views.dashboard.upload.model.Result
import com.syneza.plantdetection.views.dashboard.upload.model.ResultDiagnose
import com.syneza.plantdetection.views.dashboard.upload.model.ResultInsect
import com.syneza.plantdetection.views.dashboard.upload.model.ResultMushroom
import com.syneza.plantdetection.views.dashboard.upload.model.SimilarImagesDiagnose
import com.syneza.plantdetection.views.dashboard.upload.model.SuggestionsDiagnose
import com.syneza.plantdetection.views.dashboard.upload.model.SuggestionsItem
import com.syneza.plantdetection.views.dashboard.upload.model.SuggestionsItemInsect
import com.syneza.plantdetection.views.dashboard.upload.model.SuggestionsMushroom
import com.syneza.plantdetection.views.dashboard.upload.model.Taxonomy
import com.syneza.plantdetection.views.dashboard.upload.model.Treatment
import com.syneza.plantdetection.views.dashboard.upload.model.Watering

/** Shared Parcelable creator; [kind] selects which model type is read or allocated. */
class ParcelCreator(val kind: Int) : Parcelable.Creator<Any> {
    /**
     * Every read advances the parcel's position, and Kotlin evaluates constructor arguments left
     * to right, so each argument list below is also the wire order. Moving or removing one
     * argument shifts every later read and corrupts the rest of the object. Nullable fields are
     * preceded by an int flag: 0 gives null and nothing more is read for that field, and any other
     * value means the field's data follows.
     */
    override fun createFromParcel(parcel: Parcel): Any {
        // Kinds 0 to 28 are matched explicitly, and any other value, including negative ones,
        // falls through to the SimilarImagesDiagnose layout at the end.
        when (this.kind) {
            // Layout is a flagged Int, then a string. For example, ints 1 and 5 followed by a
            // string give 5, while a single 0 gives null and the next read is already the string.
            0 -> return RepeatReminder(
                if (parcel.readInt() != 0) Integer.valueOf(parcel.readInt()) else null,
                parcel.readString()
            )
            // Each of the two nullable ints has its own flag. The sequence 0, 1, 7 gives null for
            // the first field and 7 for the second.
            1 -> return TimeReminder(
                if (parcel.readInt() != 0) Integer.valueOf(parcel.readInt()) else null,
                if (parcel.readInt() != 0) Integer.valueOf(parcel.readInt()) else null,
                parcel.readString()
            )
            // The outer flag separates a null list from an empty one. A leading 0 yields null and
            // no size is read, while 1 followed by 0 yields an empty list.
            2 -> {
                var items: ArrayList<SuggestionsItem?>? = null
                if (parcel.readInt() != 0) {
                    // The size comes straight from the parcel. A negative value makes the
                    // ArrayList constructor throw IllegalArgumentException before any element is
                    // read.
                    val size = parcel.readInt()
                    val arrayList: ArrayList<SuggestionsItem?> = ArrayList(size)
                    var i = 0
                    // The loop runs exactly size times. With size 0 it reads nothing more, so the
                    // parcel position stays right after the size.
                    while (i != size) {
                        // Each element has its own presence int, so a list may hold null entries.
                        // A 0 adds null without reading further, and any other value hands the
                        // rest of the element to parcelableCreator<SuggestionsItem>().
                        arrayList.add(if (parcel.readInt() == 0) null else parcelableCreator<SuggestionsItem>().createFromParcel(parcel))
                        i++
                    }
                    // Assigned only when the outer flag is non-zero, so items stays null for a
                    // null list.
                    items = arrayList
                }
                return Classification(items)
            }
            // Same list layout as kind 2, with SuggestionsItemInsect elements, each behind its own
            // presence int.
            3 -> {
                var items: ArrayList<SuggestionsItemInsect?>? = null
                if (parcel.readInt() != 0) {
                    val size2 = parcel.readInt()
                    val arrayList2: ArrayList<SuggestionsItemInsect?> = ArrayList(size2)
                    var i2 = 0
                    while (i2 != size2) {
                        arrayList2.add(
                            if (parcel.readInt() == 0) null else parcelableCreator<SuggestionsItemInsect>().createFromParcel(
                                parcel
                            )
                        )
                        i2++
                    }
                    items = arrayList2
                }
                return ClassificationInsect(items)
            }
            // Same list layout as kind 2, with SuggestionsMushroom elements.
            4 -> {
                var items: ArrayList<SuggestionsMushroom?>? = null
                if (parcel.readInt() != 0) {
                    val size3 = parcel.readInt()
                    val arrayList3: ArrayList<SuggestionsMushroom?> = ArrayList(size3)
                    var i3 = 0
                    while (i3 != size3) {
                        arrayList3.add(
                            if (parcel.readInt() == 0) null else parcelableCreator<SuggestionsMushroom>().createFromParcel(
                                parcel
                            )
                        )
                        i3++
                    }
                    items = arrayList3
                }
                return ClassificationMushroom(items)
            }
            // Four strings and no flags. A string written as null reads back as null through
            // readString, so no presence int is needed.
            5 -> return Description(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
            // Same four-string layout as Description.
            6 -> return DescriptionInsect(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
            // Same four-string layout as Description.
            7 -> return DescriptionMushroom(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
            // Fifteen fields in total. The string lists carry their own length, and
            // createStringArrayList returns null for a list written as null, so they need no extra
            // flag. Nested Image, Description, Taxonomy and Watering each sit behind a presence
            // int, and the two nullable Ints use the flag-then-value pair.
            8 -> return Details(
                if (parcel.readInt() == 0) null else Image.CREATOR.createFromParcel(parcel),
                parcel.createStringArrayList(),
                if (parcel.readInt() == 0) null else Description.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcelableCreator<Taxonomy>().createFromParcel(parcel),
                parcel.readString(),
                parcel.readString(),
                parcel.createStringArrayList(),
                parcel.createStringArrayList(),
                if (parcel.readInt() == 0) null else parcelableCreator<Watering>().createFromParcel(parcel),
                if (parcel.readInt() != 0) Integer.valueOf(parcel.readInt()) else null,
                parcel.createStringArrayList(),
                if (parcel.readInt() != 0) Integer.valueOf(parcel.readInt()) else null,
                parcel.readString(),
                parcel.readString()
            )
            // Nine fields. The Treatment flag is tested with != 0 rather than == 0, which means
            // the same thing: non-zero means a Treatment follows.
            9 -> return DetailsDiagnose(
                if (parcel.readInt() != 0) parcelableCreator<Treatment>().createFromParcel(parcel) else null,
                parcel.readString(),
                parcel.createStringArrayList(),
                parcel.readString(),
                parcel.readString(),
                parcel.createStringArrayList(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
            // The first two nested objects use their companion CREATOR, while Taxonomy goes
            // through parcelableCreator. Both kinds are read from the current parcel position
            // right after their flag.
            10 -> return DetailsInsect(
                if (parcel.readInt() == 0) null else ImageInsect.CREATOR.createFromParcel(
                    parcel
                ),
                if (parcel.readInt() == 0) null else DescriptionInsect.CREATOR.createFromParcel(
                    parcel
                ),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) parcelableCreator<Taxonomy>().createFromParcel(parcel) else null,
                parcel.readString(),
                parcel.readString(),
                parcel.createStringArrayList()
            )
            // Reuses the Image and Description types from Details, not the mushroom-specific ones,
            // so the bytes read here follow those types' layouts (kinds 17 and 5).
            11 -> return DetailsMushroom(
                if (parcel.readInt() == 0) null else Image.CREATOR.createFromParcel(parcel),
                parcel.createStringArrayList(),
                if (parcel.readInt() != 0) Description.CREATOR.createFromParcel(parcel) else null,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
            // The leading Long has no flag and is always read. A nullable Boolean takes two ints,
            // a flag and then a value where non-zero is true. So 1, 0 gives false, 1, 2 gives
            // true, and a single 0 gives null.
            12 -> return DiagnosePlantResponse(
                parcel.readLong(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcelableCreator<ResultDiagnose>().createFromParcel(
                    parcel
                ),
                parcel.readString(),
                if (parcel.readInt() == 0) null else InputDiagnose.CREATOR.createFromParcel(
                    parcel
                ),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                parcel.readString()
            )
            // Same list layout as kind 2, with SuggestionsDiagnose elements, each of which may be
            // null.
            13 -> {
                var items: ArrayList<SuggestionsDiagnose?>? = null
                if (parcel.readInt() != 0) {
                    val size4 = parcel.readInt()
                    val arrayList4: ArrayList<SuggestionsDiagnose?> = ArrayList(size4)
                    var i4 = 0
                    while (i4 != size4) {
                        arrayList4.add(
                            if (parcel.readInt() == 0) null else parcelableCreator<SuggestionsDiagnose>().createFromParcel(
                                parcel
                            )
                        )
                        i4++
                    }
                    items = arrayList4
                }
                return Disease(items as List<SuggestionsDiagnose>?)
            }
            // Same flagged-Int-then-string layout as RepeatReminder.
            14 -> return Feedback(
                if (parcel.readInt() != 0) Integer.valueOf(parcel.readInt()) else null,
                parcel.readString()
            )
            // Eleven fields, one more than the mushroom and plant responses. A flagged Feedback
            // sits between the second nullable Boolean and the final string.
            15 -> return IdentifyInsectResponse(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcelableCreator<ResultInsect>().createFromParcel(
                    parcel
                ),
                parcel.readString(),
                if (parcel.readInt() == 0) null else Input.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() != 0) parcelableCreator<Feedback>().createFromParcel(parcel) else null,
                parcel.readString()
            )
            // Ten fields, in the same order as PlantIdentificationResponse except that the result
            // is a ResultMushroom.
            16 -> return IdentifyMushroomResponse(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcelableCreator<ResultMushroom>().createFromParcel(
                    parcel
                ),
                parcel.readString(),
                if (parcel.readInt() == 0) null else Input.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                parcel.readString()
            )
            // Four strings, each read with readString and null if written as null.
            17 -> return Image(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
            // Same four-string layout as Image.
            18 -> return ImageInsect(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
            // A string list, a string, then a flagged Boolean and two flagged Doubles. A Double
            // flag of 0 skips the eight-byte value entirely.
            19 -> return Input(
                parcel.createStringArrayList(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() != 0) parcel.readDouble() else null
            )
            // Same as Input except that an extra string sits between the first Double and the last
            // Double, shifting the final flag one position later.
            20 -> return InputDiagnose(
                parcel.createStringArrayList(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readDouble() else null
            )
            // A flagged Double, then a flagged Boolean, then another flagged Double. Ints 1, 0.5,
            // 0, 0 give 0.5, null, null.
            21 -> return IsHealthy(
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() != 0) parcel.readDouble() else null
            )
            // Same three-field layout as IsHealthy.
            22 -> return IsPlant(
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() != 0) parcel.readDouble() else null
            )
            // Same three-field layout as IsHealthy.
            23 -> return IsPlantDiagnose(
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() != 0) parcel.readDouble() else null
            )
            // Ten fields. The nested Result and Input each sit behind their own presence int, and
            // the two nullable Booleans use the flag-then-value pair.
            24 -> return PlantIdentificationResponse(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcelableCreator<Result>().createFromParcel(parcel),
                parcel.readString(),
                if (parcel.readInt() == 0) null else Input.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                parcel.readString()
            )
            // Both nested values use the flag convention. When the IsPlant flag is 0, the next int
            // read is already the Classification flag.
            25 -> return Result(
                if (parcel.readInt() == 0) null else IsPlant.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() != 0) Classification.CREATOR.createFromParcel(parcel) else null
            )
            // Three flagged nested objects in a fixed order: health, disease, then plant check.
            26 -> return ResultDiagnose(
                if (parcel.readInt() == 0) null else IsHealthy.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcelableCreator<Disease>().createFromParcel(parcel),
                if (parcel.readInt() != 0) IsPlantDiagnose.CREATOR.createFromParcel(parcel) else null
            )
            // A single flagged ClassificationInsect, whose list layout is the one read by kind 3.
            27 -> return ResultInsect(
                if (parcel.readInt() != 0) ClassificationInsect.CREATOR.createFromParcel(parcel) else null
            )
            // A single flagged ClassificationMushroom. The branch after this one handles every
            // kind outside 0 to 28 and reads a flagged Double followed by three strings.
            28 -> return ResultMushroom(
                if (parcel.readInt() != 0) ClassificationMushroom.CREATOR.createFromParcel(
                    parcel
                ) else null
            )
            else -> return SimilarImagesDiagnose(
                if (parcel.readInt() != 0) parcel.readDouble() else null,
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }
    }

    /**
     * Allocates an array whose runtime element type matches kind, with every slot null, so callers
     * can fill it with objects from createFromParcel of the same creator. A negative size throws
     * NegativeArraySizeException.
     */
    override fun newArray(size: Int): Array<out Any?> {
        // Uses the same numbering as createFromParcel, including the fallback to
        // SimilarImagesDiagnose for any kind outside 0 to 28. Adding a kind to one when and not
        // the other makes the array type disagree with the objects read.
        when (this.kind) {
            0 -> return arrayOfNulls<RepeatReminder>(size)
            1 -> return arrayOfNulls<TimeReminder>(size)
            2 -> return arrayOfNulls<Classification>(size)
            3 -> return arrayOfNulls<ClassificationInsect>(size)
            4 -> return arrayOfNulls<ClassificationMushroom>(size)
            5 -> return arrayOfNulls<Description>(size)
            6 -> return arrayOfNulls<DescriptionInsect>(size)
            7 -> return arrayOfNulls<DescriptionMushroom>(size)
            8 -> return arrayOfNulls<Details>(size)
            9 -> return arrayOfNulls<DetailsDiagnose>(size)
            10 -> return arrayOfNulls<DetailsInsect>(size)
            11 -> return arrayOfNulls<DetailsMushroom>(size)
            12 -> return arrayOfNulls<DiagnosePlantResponse>(size)
            13 -> return arrayOfNulls<Disease>(size)
            14 -> return arrayOfNulls<Feedback>(size)
            15 -> return arrayOfNulls<IdentifyInsectResponse>(size)
            16 -> return arrayOfNulls<IdentifyMushroomResponse>(size)
            17 -> return arrayOfNulls<Image>(size)
            18 -> return arrayOfNulls<ImageInsect>(size)
            19 -> return arrayOfNulls<Input>(size)
            20 -> return arrayOfNulls<InputDiagnose>(size)
            21 -> return arrayOfNulls<IsHealthy>(size)
            22 -> return arrayOfNulls<IsPlant>(size)
            23 -> return arrayOfNulls<IsPlantDiagnose>(size)
            24 -> return arrayOfNulls<PlantIdentificationResponse>(size)
            25 -> return arrayOfNulls<Result>(size)
            26 -> return arrayOfNulls<ResultDiagnose>(size)
            27 -> return arrayOfNulls<ResultInsect>(size)
            28 -> return arrayOfNulls<ResultMushroom>(size)
            else -> return arrayOfNulls<SimilarImagesDiagnose>(size)
        }
    }
}
