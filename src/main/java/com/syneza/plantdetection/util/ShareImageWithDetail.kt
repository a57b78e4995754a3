/*
 * Shares a SharableItem as an image plus text: on an IO coroutine it loads pictureUrl through
 * Coil, writes the bitmap as a PNG with a random UUID name under filesDir/ShareImage, and turns
 * that file into a FileProvider content URI. On the main thread it then opens a chooser for an
 * ACTION_SEND intent carrying the URI and the header followed by the data. Each outcome the
 * callback reports is delivered on the main thread. CoroutinesManager supplies both thread hops.
 */
package com.syneza.plantdetection.util

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.StrictMode
import androidx.core.content.FileProvider
import coil.ImageLoader
import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.SuccessResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.util.UUID

class ShareImageWithDetail(private val context: Context, private val imageLoader: ImageLoader) {

    fun shareItemWithImage(item: SharableItem, callback: ((success: Boolean, message: String?) -> Unit)) {
        CoroutinesManager.onIOThread {
            // execute suspends until Coil finishes; allowHardware(false) asks for a software
            // bitmap so its pixels can be written out as PNG.
            val result = imageLoader.execute(
                ImageRequest.Builder(context)
                    .data(item.pictureUrl)
                    .allowHardware(false)
                    .build(),
            )

            // A null drawable is taken as failure, and in that case the result is cast to
            // ErrorResult.
            if (result.drawable != null) {
                val resultImage = ((result as SuccessResult).drawable as BitmapDrawable).bitmap!!

                val storeImage: ByteArrayOutputStream = ByteArrayOutputStream()
                resultImage.compress(Bitmap.CompressFormat.PNG, 100, storeImage)

                val mediaFile = File(context.filesDir.path + "/ShareImage")

                if (!mediaFile.exists()) {
                    mediaFile.mkdir()
                }

                // A random UUID name makes a clash with an existing file unlikely; on a clash no
                // file is written and filepath stays empty.
                val file = File(mediaFile, UUID.randomUUID().toString() + ".png")
                var filepath = ""
                // Records where the saved image is found once saving succeeded
                val onSaved: (Boolean) -> Unit = { saved ->
                    if (saved) filepath = file.absolutePath
                }
                var outStream: FileOutputStream? = null

                try {
                    if (file.exists()) {
                        onSaved(false)
                    } else {
                        file.createNewFile()

                        outStream = FileOutputStream(file)
                        resultImage.compress(Bitmap.CompressFormat.PNG, 100, outStream)
                        outStream.flush()
                        outStream.close()

                        onSaved(true)
                        //Updating media gallery
                        context.sendBroadcast(
                            Intent(
                                Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                                Uri.fromFile(file)
                            )
                        )
                    }
                } catch (e: Exception) {
                    onSaved(false)
                    CoroutinesManager.onMainThread {
                        callback.invoke(false, e.localizedMessage ?: "Share Failed")
                    }
                    return@onIOThread
                } finally {
                    // Closing again after the explicit close is harmless for FileOutputStream, and
                    // it still closes the stream if compress or flush threw.
                    outStream?.close()
                }
                val outputFile = File(filepath)
                // The authority is the app's package name plus ".provider", so a FileProvider with
                // that authority covering the ShareImage folder must be declared for this to
                // resolve.
                val contentUri: Uri = FileProvider.getUriForFile(
                    context,
                    context.getPackageName() + ".provider",
                    outputFile
                )

                CoroutinesManager.onMainThread {
                    var status = ""
                    try {
                        val sharingText = "${item.header}${item.data}"

                        // Replaces the process-wide VM policy with one built with no checks
                        // enabled, and it stays in force after sharing.
                        val vmPolicy =
                            StrictMode.VmPolicy.Builder().build()
                        StrictMode.setVmPolicy(vmPolicy)

                        val share = Intent(Intent.ACTION_SEND)
                        share.type = "image/*"
                        share.putExtra(Intent.EXTRA_STREAM, contentUri)
                        share.putExtra(Intent.EXTRA_TEXT, sharingText)
                        // NEW_TASK lets startActivity work when context is not an Activity.
                        share.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

                        // Lets the app picked in the chooser read the content URI.
                        share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

                        context.startActivity(Intent.createChooser(share, "Share Image"))
                        // Success here means the chooser was opened, reported with an empty
                        // message, not that the user finished a share.
                        callback.invoke(true, status)
                    } catch (ex: Exception) {
                        callback.invoke(false, ex.localizedMessage ?: "Unknown Error!")
                    }
                }
            } else {
                val throwable = (result as ErrorResult).throwable
                CoroutinesManager.onMainThread {
                    callback.invoke(false, throwable.message ?: "Share Failed")
                }
            }
        }
    }
}

object CoroutinesManager {

    /**
     * Launches work in a fresh scope on the main dispatcher and returns at once; no Job is kept,
     * so the work cannot be cancelled from here.
     */
    fun onMainThread(work: suspend () -> Unit) {
        CoroutineScope(Dispatchers.Main).launch {
            work()
        }
    }

    fun onIOThread(work: suspend () -> Unit) {
        CoroutineScope(Dispatchers.IO).launch {
            work()
        }
    }
}
