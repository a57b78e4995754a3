/*
 * Rebuilds Parcelable objects from a Parcel, with the integer kind choosing the target type. Kinds
 * 0 to 28 each map to one type, and every other value, negatives included, falls to the Foliage
 * layout. Each branch of createFromParcel reads fields in a fixed order, so it must match the
 * writer field by field; one read out of step shifts every later field. Nested values are built
 * through their own CREATOR or through parcelableCreator. newArray repeats the same kind-to-type
 * table. The file-level suppression lets this file use members the Kotlin compiler would otherwise
 * reject as not visible.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.parcel

import android.content.Intent
import android.content.IntentSender
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import androidx.activity.result.ActivityResult
import androidx.activity.result.IntentSenderRequest
import androidx.navigation.NavBackStackEntryState
import androidx.versionedparcelable.ParcelImpl
import coil.memory.MemoryCache
import com.facebook.ads.internal.util.parcelable.WrappedParcelable
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader
import com.google.android.material.badge.BadgeState
import com.google.firebase.messaging.RemoteMessage
import com.syneza.plantdetection.database.model.MyPlantModel
import com.syneza.plantdetection.database.model.NotificationModel
import com.syneza.plantdetection.database.model.PlantReminder
import com.syneza.plantdetection.database.model.PlantReminderType
import com.syneza.plantdetection.database.model.PlantReminderTypeModel
import com.syneza.plantdetection.database.model.ScanPlantInsectModel
import com.syneza.plantdetection.views.dashboard.drariRia.adapter.model.CommonProblemModel
import com.syneza.plantdetection.views.dashboard.drariRia.adapter.model.CommonProblemsResponse
import com.syneza.plantdetection.views.dashboard.drariRia.adapter.model.QuestionModel
import com.syneza.plantdetection.views.dashboard.explore.model.ExploreDataItem
import com.syneza.plantdetection.views.dashboard.explore.model.ExploreListResponse
import com.syneza.plantdetection.views.dashboard.explore.model.Links
import com.syneza.plantdetection.views.dashboard.explore.model.Meta
import com.syneza.plantdetection.views.dashboard.exploreDetail.model.AverageHeight
import com.syneza.plantdetection.views.dashboard.exploreDetail.model.CommonNames
import com.syneza.plantdetection.views.dashboard.exploreDetail.model.Data
import com.syneza.plantdetection.views.dashboard.exploreDetail.model.Distribution
import com.syneza.plantdetection.views.dashboard.exploreDetail.model.Distributions
import com.syneza.plantdetection.views.dashboard.exploreDetail.model.ExploreDetailResponse
import com.syneza.plantdetection.views.dashboard.exploreDetail.model.Family
import com.syneza.plantdetection.views.dashboard.exploreDetail.model.Flower
import com.syneza.plantdetection.views.dashboard.exploreDetail.model.Foliage
import com.syneza.plantdetection.views.dashboard.exploreDetail.model.Genus
import com.syneza.plantdetection.views.dashboard.exploreDetail.model.IntroducedItem
import com.syneza.plantdetection.views.dashboard.exploreDetail.model.JsonMemberNativeItem
import com.syneza.plantdetection.views.dashboard.exploreDetail.model.MainSpecies
import com.syneza.plantdetection.views.dashboard.exploreDetail.model.SourcesItem
import com.syneza.plantdetection.views.dashboard.exploreDetail.model.SpeciesItem
import com.syneza.plantdetection.views.dashboard.exploreDetail.model.SubspeciesItem
import com.syneza.plantdetection.views.dashboard.exploreDetail.model.VarietiesItem
import com.syneza.plantdetection.views.dashboard.home.model.PopularPlantModel
import com.syneza.plantdetection.views.dashboard.upload.model.IdentifyInsectResponse
import com.syneza.plantdetection.views.dashboard.upload.model.IdentifyMushroomResponse
import com.syneza.plantdetection.views.dashboard.upload.model.Input
import com.syneza.plantdetection.views.dashboard.upload.model.PlantIdentificationResponse
import com.syneza.plantdetection.views.dashboard.upload.model.SuggestionsItem

// Shared creator; kind selects which Parcelable type is read and which array type is built.
class ParcelCreator(@JvmField val kind: Int) : Parcelable.Creator<Any> {

    /**
     * Every optional nested value is preceded by an int marker: 0 means null and nothing else
     * follows, and any other value means the value's fields follow. Optional lists add a second
     * int, the element count, after that marker. For example the ints 1, 2 followed by two encoded
     * items give a two-element list, while a lone 0 gives null and uses only four bytes.
     */
    override fun createFromParcel(parcel: Parcel): Any {
        // A kind with no branch of its own is decoded with the Foliage layout rather than failing,
        // so a creator built with the wrong kind misreads the parcel without any error at this
        // point.
        return when (kind) {
            0 -> {
                // Layout is the result code, then a presence int, then the Intent's own fields
                // only when that int is nonzero. This branch uses the same marker convention as
                // the rest, tested the other way round.
                val resultCode = parcel.readInt()
                val data = if (parcel.readInt() != 0) Intent.CREATOR.createFromParcel(parcel) else null
                ActivityResult(resultCode, data)
            }

            1 -> {
                // The sender is required: the !! throws if readParcelable returns null. The
                // fill-in Intent on the next line may be absent.
                val sender = parcel.readParcelable<IntentSender>(IntentSender::class.java.classLoader)!!
                val fillInIntent = parcel.readParcelable<Intent>(Intent::class.java.classLoader)
                // The mask is read before the values, but setFlags takes values first and mask
                // second, so the two locals appear in reverse order in the call below. Swapping
                // them would confuse which bits are set with which are masked.
                val flagsMask = parcel.readInt()
                val flagsValues = parcel.readInt()
                IntentSenderRequest.Builder(sender).setFillInIntent(fillInIntent).setFlags(flagsValues, flagsMask).build()
            }

            // The whole parcel goes to the constructor, which reads the rest of this entry from
            // the current position.
            2 -> NavBackStackEntryState(parcel)

            // Delegates to ParcelImpl's own CREATOR, so this branch reads no fields itself.
            3 -> ParcelImpl.CREATOR.createFromParcel(parcel)

            4 -> {
                // Layout is the key string, an int count n, then n key/value string pairs. A null
                // in any of these strings throws through !!.
                val key = parcel.readString()!!
                val keySize = parcel.readInt()
                // LinkedHashMap keeps the pairs in the order they were written, and the count only
                // presizes it. For example count 2 followed by a, x, b, y yields extras {a=x,
                // b=y}.
                val extras = LinkedHashMap<String, String>(keySize)
                repeat(keySize) {
                    // The indexed assignment evaluates the key argument before the value, so the
                    // first readString is the key and the second is its value, matching the
                    // written pair order.
                    extras[parcel.readString()!!] = parcel.readString()!!
                }
                MemoryCache.Key(key, extras)
            }

            // Hands the parcel to the WrappedParcelable constructor, which consumes its own
            // contents.
            5 -> WrappedParcelable(parcel)

            // The badge's saved state reads its own fields from the parcel.
            6 -> BadgeState.State.CREATOR.createFromParcel(parcel)

            7 -> {
                // The returned position serves as the end of this object's data, not its start:
                // the loop below keeps reading until the parcel reaches it.
                val start = SafeParcelReader.validateObjectHeader(parcel)
                var bundle: Bundle? = null
                // Fields may arrive in any order, so the loop decodes whatever comes next until
                // the end position.
                while (parcel.dataPosition() < start) {
                    // Each field starts with a header. getFieldId takes the id from it, and
                    // skipUnknownField uses it to know how far to jump.
                    val header = SafeParcelReader.readHeader(parcel)
                    when (SafeParcelReader.getFieldId(header)) {
                        // Only field id 2 is kept, as the message Bundle. If it appears twice the
                        // last one wins, and if it never appears the message is built with a null
                        // bundle.
                        2 -> {
                            bundle = SafeParcelReader.createBundle(parcel, header)
                        }
                        else -> SafeParcelReader.skipUnknownField(parcel, header)
                    }
                }
                // Checks that reading stopped exactly at the end position, so a field that ran
                // past its bounds is caught here rather than shifting the next read.
                SafeParcelReader.ensureAtEnd(parcel, start)
                // The message is built from the bundle alone; every other field of the object was
                // skipped above.
                RemoteMessage(bundle)
            }

            // Two longs, a string, four flag ints read as booleans (nonzero is true), then three
            // optional nested objects, each behind its own presence int.
            8 -> MyPlantModel(
                parcel.readLong(),
                parcel.readLong(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcelableCreator<PlantReminderTypeModel>().createFromParcel(
                    parcel
                ),
                if (parcel.readInt() == 0) null else Input.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcelableCreator<SuggestionsItem>().createFromParcel(
                    parcel
                ),
            )

            // Three longs, a string, a long, then one int read as a boolean. No field here has a
            // presence marker.
            9 -> NotificationModel(
                parcel.readLong(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readString(),
                parcel.readLong(),
                parcel.readInt() != 0
            )

            // Eighteen fields with no presence markers: longs, ints and strings interleaved
            // exactly as the constructor lists them, ending in three booleans stored as ints.
            10 -> PlantReminder(
                parcel.readLong(),
                parcel.readInt(),
                parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readString(),
                parcel.readLong(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readLong(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )

            // A long, an int and a string, read in that order.
            11 -> PlantReminderType(
                parcel.readLong(),
                parcel.readInt(),
                parcel.readString()
            )

            // The reminder-type list is optional: a presence int, a count, then that many items.
            // Unlike most lists here, its items carry no marker of their own.
            12 -> PlantReminderTypeModel(
                if (parcel.readInt() != 0) {
                    val size = parcel.readInt()
                    // The count only presizes the ArrayList; a negative count makes this
                    // constructor throw, while a count of 0 gives an empty list.
                    ArrayList<PlantReminderType>(size).apply {
                        // Each item is decoded through the creator that parcelableCreator finds
                        // for PlantReminderType.
                        repeat(size) { add(parcelableCreator<PlantReminderType>().createFromParcel(parcel)) }
                    }
                } else null
            )

            // A long, four booleans stored as ints, then four optional nested responses in a fixed
            // order. Each presence int decides whether that response's fields follow.
            13 -> ScanPlantInsectModel(
                parcel.readLong(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcelableCreator<PlantIdentificationResponse>().createFromParcel(
                    parcel
                ),
                if (parcel.readInt() == 0) null else IdentifyInsectResponse.CREATOR.createFromParcel(
                    parcel
                ),
                if (parcel.readInt() == 0) null else IdentifyMushroomResponse.CREATOR.createFromParcel(
                    parcel
                ),
                if (parcel.readInt() == 0) null else PopularPlantModel.CREATOR.createFromParcel(
                    parcel
                ),
            )

            // String lists come straight from createStringArrayList, which handles its own null
            // encoding. The one nullable Int and the question list carry an explicit presence int;
            // for example ints 1, 7 give 7 and a lone 0 gives null.
            14 -> CommonProblemModel(
                parcel.createStringArrayList(),
                parcel.createStringArrayList(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.createStringArrayList(),
                parcel.readString(),
                parcel.createStringArrayList(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else {
                    // The question list has two levels of markers: one for the list, then one
                    // before each item. So ints 1, 2, 0, 1 followed by a question's two strings
                    // give [null, question].
                    val size = parcel.readInt()
                    ArrayList<QuestionModel?>(size).apply {
                        repeat(size) {
                            add(if (parcel.readInt() == 0) null else parcelableCreator<QuestionModel>().createFromParcel(parcel))
                        }
                    }
                },
                parcel.createStringArrayList(),
                parcel.createStringArrayList(),
                parcel.readString(),
                parcel.createStringArrayList()
            )

            // The problem list is optional, but its items have no marker, so each one is always
            // decoded as a full CommonProblemModel.
            15 -> CommonProblemsResponse(
                if (parcel.readInt() == 0) null else {
                    val size = parcel.readInt()
                    ArrayList<CommonProblemModel>(size).apply {
                        repeat(size) {
                            add(
                                parcelableCreator<CommonProblemModel>().createFromParcel(
                                    parcel
                                )
                            )
                        }
                    }
                })

            // Two strings, either of which may be null.
            16 -> QuestionModel(
                parcel.readString(), parcel.readString()
            )

            // Sixteen fields mixing strings, a string list, three nullable Ints and an optional
            // Links. Each nullable Int and the Links sit behind a presence int.
            17 -> ExploreDataItem(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.createStringArrayList(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else Links.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )

            // A list of optional items, then an optional Meta and an optional Links, each with its
            // own presence int.
            18 -> ExploreListResponse(
                if (parcel.readInt() == 0) null else {
                    val size = parcel.readInt()
                    ArrayList<ExploreDataItem?>(size).apply {
                        repeat(size) {
                            // Each nonzero item marker is followed by one ExploreDataItem read by
                            // its CREATOR; a zero marker adds null and reads nothing more.
                            add(if (parcel.readInt() == 0) null else ExploreDataItem.CREATOR.createFromParcel(parcel))
                        }
                    }
                },
                if (parcel.readInt() == 0) null else Meta.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else Links.CREATOR.createFromParcel(parcel)
            )

            // Six strings in a fixed order, any of which may be null.
            19 -> Links(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )

            // A single nullable Int: a presence int, then the value only when present.
            20 -> Meta(
                if (parcel.readInt() == 0) null else parcel.readInt()
            )

            // One string, possibly null.
            21 -> AverageHeight(
                parcel.readString()
            )

            // A long run of string lists with nothing between them. Only their position tells them
            // apart, so adding or removing one on the writing side shifts every list after it.
            22 -> CommonNames(
                parcel.createStringArrayList(), parcel.createStringArrayList(), parcel.createStringArrayList(),
                parcel.createStringArrayList(), parcel.createStringArrayList(), parcel.createStringArrayList(),
                parcel.createStringArrayList(), parcel.createStringArrayList(), parcel.createStringArrayList(),
                parcel.createStringArrayList(), parcel.createStringArrayList(), parcel.createStringArrayList(),
                parcel.createStringArrayList(), parcel.createStringArrayList(), parcel.createStringArrayList(),
                parcel.createStringArrayList(), parcel.createStringArrayList(), parcel.createStringArrayList(),
                parcel.createStringArrayList(), parcel.createStringArrayList(), parcel.createStringArrayList(),
                parcel.createStringArrayList(), parcel.createStringArrayList(), parcel.createStringArrayList(),
                parcel.createStringArrayList(), parcel.createStringArrayList(), parcel.createStringArrayList(),
                parcel.createStringArrayList(), parcel.createStringArrayList(), parcel.createStringArrayList(),
                parcel.createStringArrayList(), parcel.createStringArrayList(), parcel.createStringArrayList(),
                parcel.createStringArrayList(), parcel.createStringArrayList(), parcel.createStringArrayList(),
                parcel.createStringArrayList(), parcel.createStringArrayList(), parcel.createStringArrayList(),
                parcel.createStringArrayList(), parcel.createStringArrayList(), parcel.createStringArrayList(),
                parcel.createStringArrayList(), parcel.createStringArrayList(), parcel.createStringArrayList(),
                parcel.createStringArrayList(), parcel.createStringArrayList(), parcel.createStringArrayList(),
                parcel.createStringArrayList(), parcel.createStringArrayList(), parcel.createStringArrayList(),
                parcel.createStringArrayList(), parcel.createStringArrayList(), parcel.createStringArrayList(),
                parcel.createStringArrayList(), parcel.createStringArrayList(), parcel.createStringArrayList(),
                parcel.createStringArrayList(), parcel.createStringArrayList(), parcel.createStringArrayList(),
                parcel.createStringArrayList()
            )

            // The largest layout here, interleaving nullable Ints, strings, string lists and
            // nested objects. Every nullable Int, Boolean, object and list has a presence int, and
            // every item inside these lists has a second one.
            23 -> Data(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else {
                    val size = parcel.readInt()
                    ArrayList<SourcesItem?>(size).apply {
                        repeat(size) {
                            add(if (parcel.readInt() == 0) null else SourcesItem.CREATOR.createFromParcel(parcel))
                        }
                    }
                },
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.createStringArrayList(),
                if (parcel.readInt() == 0) null else {
                    // A nullable Boolean takes two ints: the presence marker, then the value, with
                    // nonzero meaning true. So ints 1, 0 give false and a lone 0 gives null.
                    parcel.readInt() != 0
                },
                parcel.readString(),
                if (parcel.readInt() == 0) null else {
                    val size = parcel.readInt()
                    ArrayList<VarietiesItem?>(size).apply {
                        repeat(size) {
                            add(if (parcel.readInt() == 0) null else VarietiesItem.CREATOR.createFromParcel(parcel))
                        }
                    }
                },
                if (parcel.readInt() == 0) null else Genus.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else {
                    val size = parcel.readInt()
                    ArrayList<SpeciesItem?>(size).apply {
                        repeat(size) {
                            add(if (parcel.readInt() == 0) null else parcelableCreator<SpeciesItem>().createFromParcel(parcel))
                        }
                    }
                },
                parcel.readString(),
                if (parcel.readInt() == 0) null else com.syneza.plantdetection.views.dashboard.exploreDetail.model.Links.CREATOR.createFromParcel(
                    parcel
                ),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else Family.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else {
                    val size = parcel.readInt()
                    ArrayList<SubspeciesItem?>(size).apply {
                        repeat(size) {
                            add(if (parcel.readInt() == 0) null else SubspeciesItem.CREATOR.createFromParcel(parcel))
                        }
                    }
                },
                if (parcel.readInt() == 0) null else MainSpecies.CREATOR.createFromParcel(
                    parcel
                ),
                parcel.readString()
            )

            24 -> Distribution(
                parcel.createStringArrayList(), parcel.createStringArrayList()
            )

            // Two optional lists whose items each carry their own presence int. The introduced
            // list is read completely before the native list starts.
            25 -> Distributions(
                if (parcel.readInt() == 0) null else {
                    val size = parcel.readInt()
                    ArrayList<IntroducedItem?>(size).apply {
                        repeat(size) {
                            add(if (parcel.readInt() == 0) null else IntroducedItem.CREATOR.createFromParcel(parcel))
                        }
                    }
                },
                if (parcel.readInt() == 0) null else {
                    val size = parcel.readInt()
                    ArrayList<JsonMemberNativeItem?>(size).apply {
                        repeat(size) {
                            add(
                                if (parcel.readInt() == 0) null else JsonMemberNativeItem.CREATOR.createFromParcel(
                                    parcel
                                )
                            )
                        }
                    }
                })

            // An optional Data, then an optional Meta. The detail package's Meta and Links are
            // fully qualified to keep them apart from the explore-list Meta and Links imported
            // above.
            26 -> ExploreDetailResponse(
                if (parcel.readInt() == 0) null else Data.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else com.syneza.plantdetection.views.dashboard.exploreDetail.model.Meta.CREATOR.createFromParcel(
                    parcel
                )
            )

            // A string, an optional Links, a nullable Int, then two strings.
            27 -> Family(
                parcel.readString(),
                if (parcel.readInt() == 0) null else com.syneza.plantdetection.views.dashboard.exploreDetail.model.Links.CREATOR.createFromParcel(
                    parcel
                ),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString()
            )

            // A string list followed by one string.
            28 -> Flower(
                parcel.createStringArrayList(),
                parcel.readString()
            )

            else -> Foliage(
                parcel.createStringArrayList(),
                parcel.readString(),
                parcel.readString()
            )
        }
    }

    /**
     * The unchecked cast holds at run time because JVM arrays are covariant. Each typed array is
     * also an array of Any? yet keeps its real element type.
     */
    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<Any?> {
        // Must stay in step with createFromParcel: the same kind picks the same type here,
        // including the else branch that falls back to Foliage.
        return when (kind) {
            // Every slot starts null for the caller to fill with objects from createFromParcel; a
            // size of 0 gives an empty array.
            0 -> arrayOfNulls<ActivityResult>(size)
            1 -> arrayOfNulls<IntentSenderRequest>(size)
            2 -> arrayOfNulls<NavBackStackEntryState>(size)
            3 -> arrayOfNulls<ParcelImpl>(size)
            4 -> arrayOfNulls<MemoryCache.Key>(size)
            5 -> arrayOfNulls<WrappedParcelable>(size)
            6 -> arrayOfNulls<BadgeState.State>(size)
            7 -> arrayOfNulls<RemoteMessage>(size)
            8 -> arrayOfNulls<MyPlantModel>(size)
            9 -> arrayOfNulls<NotificationModel>(size)
            10 -> arrayOfNulls<PlantReminder>(size)
            11 -> arrayOfNulls<PlantReminderType>(size)
            12 -> arrayOfNulls<PlantReminderTypeModel>(size)
            13 -> arrayOfNulls<ScanPlantInsectModel>(size)
            14 -> arrayOfNulls<CommonProblemModel>(size)
            15 -> arrayOfNulls<CommonProblemsResponse>(size)
            16 -> arrayOfNulls<QuestionModel>(size)
            17 -> arrayOfNulls<ExploreDataItem>(size)
            18 -> arrayOfNulls<ExploreListResponse>(size)
            19 -> arrayOfNulls<Links>(size)
            20 -> arrayOfNulls<Meta>(size)
            21 -> arrayOfNulls<AverageHeight>(size)
            22 -> arrayOfNulls<CommonNames>(size)
            23 -> arrayOfNulls<Data>(size)
            24 -> arrayOfNulls<Distribution>(size)
            25 -> arrayOfNulls<Distributions>(size)
            26 -> arrayOfNulls<ExploreDetailResponse>(size)
            27 -> arrayOfNulls<Family>(size)
            28 -> arrayOfNulls<Flower>(size)
            else -> arrayOfNulls<Foliage>(size)
        } as Array<Any?>
    }
}
