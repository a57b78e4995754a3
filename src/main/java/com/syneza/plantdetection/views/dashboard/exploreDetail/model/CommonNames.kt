/*
 * Maps a JSON object of per-language name lists onto one nullable property per language code, and
 * carries it between Android components as a Parcelable. Gson fills the properties through the
 * SerializedName keys. Every property defaults to null, so a language missing from the JSON stays
 * null. writeToParcel and CREATOR.createFromParcel write no field tags and agree only by position,
 * so the constructor parameter order, the write order and the read order must stay identical. A
 * new language has to go in at the same position in all three places.
 */
package com.syneza.plantdetection.views.dashboard.exploreDetail.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Common names by language code.
 */
@Keep
data class CommonNames(
    @SerializedName("en")
    val en: List<String>? = null,

    @SerializedName("fr")
    val fr: List<String>? = null,

    @SerializedName("de")
    val de: List<String>? = null,

    @SerializedName("es")
    val es: List<String>? = null,

    @SerializedName("it")
    val it: List<String>? = null,

    @SerializedName("nl")
    val nl: List<String>? = null,

    @SerializedName("pt")
    val pt: List<String>? = null,

    @SerializedName("sv")
    val sv: List<String>? = null,

    @SerializedName("da")
    val da: List<String>? = null,

    @SerializedName("fi")
    val fi: List<String>? = null,

    @SerializedName("no")
    val no: List<String>? = null,

    @SerializedName("nb")
    val nb: List<String>? = null,

    @SerializedName("nn")
    val nn: List<String>? = null,

    @SerializedName("pl")
    val pl: List<String>? = null,

    @SerializedName("cs")
    val cs: List<String>? = null,

    @SerializedName("sk")
    val sk: List<String>? = null,

    @SerializedName("sl")
    val sl: List<String>? = null,

    @SerializedName("hr")
    val hr: List<String>? = null,

    @SerializedName("sr")
    val sr: List<String>? = null,

    @SerializedName("bs")
    val bs: List<String>? = null,

    @SerializedName("ru")
    val ru: List<String>? = null,

    @SerializedName("uk")
    val uk: List<String>? = null,

    @SerializedName("be")
    val be: List<String>? = null,

    @SerializedName("bg")
    val bg: List<String>? = null,

    @SerializedName("mk")
    val mk: List<String>? = null,

    @SerializedName("ro")
    val ro: List<String>? = null,

    @SerializedName("hu")
    val hu: List<String>? = null,

    @SerializedName("et")
    val et: List<String>? = null,

    @SerializedName("lv")
    val lv: List<String>? = null,

    @SerializedName("lt")
    val lt: List<String>? = null,

    @SerializedName("el")
    val el: List<String>? = null,

    @SerializedName("tr")
    val tr: List<String>? = null,

    @SerializedName("ar")
    val ar: List<String>? = null,

    @SerializedName("fa")
    val fa: List<String>? = null,

    @SerializedName("he")
    val he: List<String>? = null,

    @SerializedName("hi")
    val hi: List<String>? = null,

    @SerializedName("bn")
    val bn: List<String>? = null,

    @SerializedName("ur")
    val ur: List<String>? = null,

    @SerializedName("ja")
    val ja: List<String>? = null,

    @SerializedName("zh")
    val zh: List<String>? = null,

    @SerializedName("ko")
    val ko: List<String>? = null,

    @SerializedName("vi")
    val vi: List<String>? = null,

    @SerializedName("th")
    val th: List<String>? = null,

    @SerializedName("id")
    val id: List<String>? = null,

    @SerializedName("ms")
    val ms: List<String>? = null,

    @SerializedName("tl")
    val tl: List<String>? = null,

    @SerializedName("sw")
    val sw: List<String>? = null,

    @SerializedName("af")
    val af: List<String>? = null,

    @SerializedName("ca")
    val ca: List<String>? = null,

    @SerializedName("eu")
    val eu: List<String>? = null,

    @SerializedName("gl")
    val gl: List<String>? = null,

    @SerializedName("cy")
    val cy: List<String>? = null,

    @SerializedName("ga")
    val ga: List<String>? = null,

    @SerializedName("lb")
    val lb: List<String>? = null,

    @SerializedName("mt")
    val mt: List<String>? = null,

    @SerializedName("sq")
    val sq: List<String>? = null,

    @SerializedName("hy")
    val hy: List<String>? = null,

    @SerializedName("ka")
    val ka: List<String>? = null,

    @SerializedName("az")
    val az: List<String>? = null,

    @SerializedName("kk")
    val kk: List<String>? = null,

    @SerializedName("eo")
    val eo: List<String>? = null
) : Parcelable {

    // Nullable values other than strings are written as a 0/1 flag, then the value.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // writeStringList records a null list as length -1, and a list as its size followed by
        // each string, so createStringArrayList can tell null from empty; for example en = ["a",
        // "b"] is written as 2, "a", "b", and a null en as -1.
        dest.writeStringList(en)
        // An empty JSON array arrives as an empty list and survives the round trip as an empty
        // list, not as null.
        dest.writeStringList(fr)
        dest.writeStringList(de)
        dest.writeStringList(es)
        // The property is named it, so inside a lambda the bare name would resolve to the lambda
        // parameter instead; refer to it as this.it there.
        dest.writeStringList(it)
        dest.writeStringList(nl)
        dest.writeStringList(pt)
        dest.writeStringList(sv)
        dest.writeStringList(da)
        dest.writeStringList(fi)
        // no, nb and nn are each written separately; nothing here merges them or derives one list
        // from another.
        dest.writeStringList(no)
        dest.writeStringList(nb)
        dest.writeStringList(nn)
        dest.writeStringList(pl)
        dest.writeStringList(cs)
        dest.writeStringList(sk)
        dest.writeStringList(sl)
        dest.writeStringList(hr)
        dest.writeStringList(sr)
        dest.writeStringList(bs)
        dest.writeStringList(ru)
        dest.writeStringList(uk)
        dest.writeStringList(be)
        dest.writeStringList(bg)
        dest.writeStringList(mk)
        dest.writeStringList(ro)
        dest.writeStringList(hu)
        dest.writeStringList(et)
        dest.writeStringList(lv)
        dest.writeStringList(lt)
        dest.writeStringList(el)
        dest.writeStringList(tr)
        dest.writeStringList(ar)
        dest.writeStringList(fa)
        dest.writeStringList(he)
        dest.writeStringList(hi)
        dest.writeStringList(bn)
        dest.writeStringList(ur)
        dest.writeStringList(ja)
        dest.writeStringList(zh)
        dest.writeStringList(ko)
        dest.writeStringList(vi)
        dest.writeStringList(th)
        // This id is a string list like its neighbours, filled from the JSON key id in this
        // object; it is not the numeric id that Data and Genus carry.
        dest.writeStringList(id)
        dest.writeStringList(ms)
        dest.writeStringList(tl)
        dest.writeStringList(sw)
        dest.writeStringList(af)
        dest.writeStringList(ca)
        dest.writeStringList(eu)
        dest.writeStringList(gl)
        dest.writeStringList(cy)
        dest.writeStringList(ga)
        dest.writeStringList(lb)
        dest.writeStringList(mt)
        dest.writeStringList(sq)
        dest.writeStringList(hy)
        dest.writeStringList(ka)
        dest.writeStringList(az)
        dest.writeStringList(kk)
        // eo is written last, matching its place as the final constructor parameter and the final
        // read in createFromParcel; a language appended here must also be appended in both of
        // those.
        dest.writeStringList(eo)
    }

    // Returns 0 because the parcel holds only strings and list lengths, no file descriptors.
    override fun describeContents(): Int = 0

    // Naming the companion object CREATOR makes Kotlin emit a static field called CREATOR, which
    // is where the Android Parcelable machinery looks for the creator.
    companion object CREATOR : Parcelable.Creator<CommonNames> {
        /**
         * Kotlin evaluates the arguments left to right, so each createStringArrayList call
         * consumes the next list in the order writeToParcel wrote them, from en to eo. An extra or
         * dropped call here would shift every later language into the wrong property or read past
         * the data.
         */
        override fun createFromParcel(parcel: Parcel): CommonNames = CommonNames(
            parcel.createStringArrayList(),
            parcel.createStringArrayList(),
            parcel.createStringArrayList(),
            parcel.createStringArrayList(),
            parcel.createStringArrayList(),
            parcel.createStringArrayList(),
            parcel.createStringArrayList(),
            parcel.createStringArrayList(),
            parcel.createStringArrayList(),
            parcel.createStringArrayList(),
            parcel.createStringArrayList(),
            parcel.createStringArrayList(),
            parcel.createStringArrayList(),
            parcel.createStringArrayList(),
            parcel.createStringArrayList(),
            parcel.createStringArrayList(),
            parcel.createStringArrayList(),
            parcel.createStringArrayList(),
            parcel.createStringArrayList(),
            parcel.createStringArrayList(),
            parcel.createStringArrayList(),
            parcel.createStringArrayList(),
            parcel.createStringArrayList(),
            parcel.createStringArrayList(),
            parcel.createStringArrayList(),
            parcel.createStringArrayList(),
            parcel.createStringArrayList(),
            parcel.createStringArrayList(),
            parcel.createStringArrayList(),
            parcel.createStringArrayList(),
            parcel.createStringArrayList(),
            parcel.createStringArrayList(),
            parcel.createStringArrayList(),
            parcel.createStringArrayList(),
            parcel.createStringArrayList(),
            parcel.createStringArrayList(),
            parcel.createStringArrayList(),
            parcel.createStringArrayList(),
            parcel.createStringArrayList(),
            parcel.createStringArrayList(),
            parcel.createStringArrayList(),
            parcel.createStringArrayList(),
            parcel.createStringArrayList(),
            parcel.createStringArrayList(),
            parcel.createStringArrayList(),
            parcel.createStringArrayList(),
            parcel.createStringArrayList(),
            parcel.createStringArrayList(),
            parcel.createStringArrayList(),
            parcel.createStringArrayList(),
            parcel.createStringArrayList(),
            parcel.createStringArrayList(),
            parcel.createStringArrayList(),
            parcel.createStringArrayList(),
            parcel.createStringArrayList(),
            parcel.createStringArrayList(),
            parcel.createStringArrayList(),
            parcel.createStringArrayList(),
            parcel.createStringArrayList(),
            parcel.createStringArrayList(),
            parcel.createStringArrayList()
        )

        /**
         * Gives the Parcel an array of the requested size with every slot null, used when reading
         * arrays of CommonNames.
         */
        override fun newArray(size: Int): Array<CommonNames?> = arrayOfNulls(size)
    }
}
