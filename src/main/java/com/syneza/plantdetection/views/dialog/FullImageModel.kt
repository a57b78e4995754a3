/*
 * Holds what a full-screen image dialog shows: the start page, drawable ids or URLs, a placeholder
 * drawable and a flag. It is Parcelable so the dialogs can store it in saved state.
 */
package com.syneza.plantdetection.views.dialog

import android.os.Parcelable
import androidx.annotation.DrawableRes
import kotlinx.parcelize.Parcelize

@Parcelize
data class FullImageModel(var position : Int? = null, var image : List<Int>? = null,
                           var url : List<String>? = null,
                          @DrawableRes var placeholder : Int = 0,
                          var isCommonProblem : Boolean = false) : Parcelable
