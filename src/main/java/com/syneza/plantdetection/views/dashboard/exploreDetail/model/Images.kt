/*
 * Holds plant photos grouped into seven nullable lists, which Gson fills from the JSON keys given
 * in the annotations, and flattens them into an Android Parcel. writeToParcel writes the lists one
 * after another in declaration order, so whatever reads the parcel back must consume the same
 * sequence of ints and items in that order.
 */
package com.syneza.plantdetection.views.dashboard.exploreDetail.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import app.parcel2.ModelParcelCreator

@Keep
data class Images(
	@SerializedName("")
	val jsonMember: List<JsonMemberItem?>? = null,

	@SerializedName("other")
	val other: List<PhotoItem?>? = null,

	@SerializedName("habit")
	val habit: List<PhotoItem?>? = null,

	@SerializedName("bark")
	val bark: List<PhotoItem?>? = null,

	@SerializedName("fruit")
	val fruit: List<PhotoItem?>? = null,

	@SerializedName("leaf")
	val leaf: List<PhotoItem?>? = null,

	@SerializedName("flower")
	val flower: List<PhotoItem?>? = null
) : Parcelable
{
	// Example: other = [p, null] writes 1, 2, 1, then p's own fields, then 0. A null list writes
	// only 0, and an empty list writes 1, 0. The flags in i are passed unchanged to every item.
	override fun writeToParcel(dest: Parcel, i: Int) {
		// Each list: presence flag, size, then a presence flag per item followed by the item itself
		val jsonMember = this.jsonMember
		if (jsonMember == null) {
			dest.writeInt(0)
		} else {
			dest.writeInt(1)
			dest.writeInt(jsonMember.size)
			for (item in jsonMember) {
				if (item == null) {
					dest.writeInt(0)
				} else {
					dest.writeInt(1)
					item.writeToParcel(dest, i)
				}
			}
		}
		// Moving any of these blocks changes the parcel layout that readers depend on.
		val other = this.other
		if (other == null) {
			dest.writeInt(0)
		} else {
			dest.writeInt(1)
			dest.writeInt(other.size)
			for (item in other) {
				if (item == null) {
					dest.writeInt(0)
				} else {
					dest.writeInt(1)
					item.writeToParcel(dest, i)
				}
			}
		}
		val habit = this.habit
		if (habit == null) {
			dest.writeInt(0)
		} else {
			dest.writeInt(1)
			dest.writeInt(habit.size)
			for (item in habit) {
				if (item == null) {
					dest.writeInt(0)
				} else {
					dest.writeInt(1)
					item.writeToParcel(dest, i)
				}
			}
		}
		val bark = this.bark
		if (bark == null) {
			dest.writeInt(0)
		} else {
			dest.writeInt(1)
			dest.writeInt(bark.size)
			for (item in bark) {
				if (item == null) {
					dest.writeInt(0)
				} else {
					dest.writeInt(1)
					item.writeToParcel(dest, i)
				}
			}
		}
		val fruit = this.fruit
		if (fruit == null) {
			dest.writeInt(0)
		} else {
			dest.writeInt(1)
			dest.writeInt(fruit.size)
			for (item in fruit) {
				if (item == null) {
					dest.writeInt(0)
				} else {
					dest.writeInt(1)
					item.writeToParcel(dest, i)
				}
			}
		}
		val leaf = this.leaf
		if (leaf == null) {
			dest.writeInt(0)
		} else {
			dest.writeInt(1)
			dest.writeInt(leaf.size)
			for (item in leaf) {
				if (item == null) {
					dest.writeInt(0)
				} else {
					dest.writeInt(1)
					item.writeToParcel(dest, i)
				}
			}
		}
		val flower = this.flower
		if (flower == null) {
			dest.writeInt(0)
		} else {
			dest.writeInt(1)
			dest.writeInt(flower.size)
			for (item in flower) {
				if (item == null) {
					dest.writeInt(0)
				} else {
					dest.writeInt(1)
					item.writeToParcel(dest, i)
				}
			}
		}
	}

	// Zero declares that no file descriptors are among the written contents.
	override fun describeContents(): Int {
		return 0
	}

	companion object {
		@JvmField
		@Suppress("UNCHECKED_CAST")
		val CREATOR: Parcelable.Creator<Images> = ModelParcelCreator(3) as Parcelable.Creator<Images>
	}
}
