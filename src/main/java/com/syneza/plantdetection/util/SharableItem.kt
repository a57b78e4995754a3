/*
 * Header, text and picture URL for one share, each empty by default.
 */
package com.syneza.plantdetection.util

import androidx.annotation.Keep

@Keep
data class SharableItem(
    var header: String = "",
    var data: String = "",
    var pictureUrl: String = ""
)
