/*
 * Loads the most recently added external image into the gallery preview with Glide, querying only
 * the ID column sorted by DATE_ADDED newest first.
 */
package com.syneza.plantdetection.views.dashboard.upload

import android.content.ContentUris
import android.database.Cursor
import android.provider.MediaStore
import com.bumptech.glide.Glide

fun loadImageFromGallery(fragment: UploadFragment) {
    val projection = arrayOf(MediaStore.Images.Media._ID)
    val sortOrder = MediaStore.Images.Media.DATE_ADDED + " DESC"
    val cursor: Cursor? = fragment.activity?.contentResolver?.query(
        MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, null, null, sortOrder
    )
    // A null cursor, from a missing activity or failed query, or an empty result skips loading.
    if (cursor?.moveToFirst() == true) {
        val idColumn: Int = cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID)
        val imageId: Long = cursor.getLong(idColumn)
        val imageUri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, imageId)

        Glide.with(fragment.requireContext())
            .load(imageUri)
            .into(fragment.binding.ivGallery)
    }
    // Closes the cursor whether or not an image was found.
    cursor?.close()
}
