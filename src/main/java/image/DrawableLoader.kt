/*
 * Shared base of the scan mode objects. Its companion turns a picked image into the string an
 * identification request carries: loadBitmap decodes a content URI into a Bitmap, and toBase64
 * compresses a bitmap and encodes it.
 */
package image

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.util.Base64
import java.io.ByteArrayOutputStream
import java.io.IOException

/**
 * The scan mode the upload screen is in (PlantMode, DiagnoseMode, InsectMode, MushroomMode), and
 * the helpers that turn a picked image into the base64 JPEG the identification request carries.
 */
abstract class DrawableLoader {

    companion object {
        /**
         * use closes the stream even when decoding throws. A null decode result becomes an
         * IOException naming the URI, so callers never get a null bitmap.
         */
        @JvmStatic
        fun loadBitmap(context: Context, uri: Uri): Bitmap =
            context.contentResolver.openInputStream(uri).use { BitmapFactory.decodeStream(it) }
                ?: throw IOException("Cannot decode image $uri")

        @JvmStatic
        fun toBase64(bitmap: Bitmap): String {
            val out = ByteArrayOutputStream()
            // The whole bitmap is compressed at its full size, at JPEG quality 90 of 100.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out)
            // NO_WRAP keeps the encoded text on a single line, with no line breaks inserted.
            return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP)
        }
    }
}
