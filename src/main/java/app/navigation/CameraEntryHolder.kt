/*
 * Acts as a capture-metadata source with no real data, a set of no-op hooks, and a mode-driven
 * transformer for camera packets. In apply, mode 7 encodes a bitmap packet to JPEG, mode 9 wraps
 * an image proxy with its metadata, mode 8 always throws, and any other mode returns the input
 * unchanged. The companion builds navigation back stack entries and rebuilds a SavedStateHandle
 * from bundles, with saved state taking precedence over input arguments.
 */
package app.navigation

import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Parcelable
import android.text.Spannable
import android.text.method.KeyListener
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import androidx.camera.core.impl.CameraCaptureMetaData
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination
import app.camera.CameraPipelineInput
import camera.pipeline.PacketJpegInput
import app.capture.CameraInternalUpdate
import app.capture.CaptureMetaDataProvider
import app.capture.ExposureState
import app.function.Transformer
import app.image.ImageMetadataHolder
import app.image.ImageProxy
import app.image.ProcessedImageProxy
import app.navhost.NavBackStackViewModel
import app.navhost.NavViewModelStoreProvider
import app.packet.ImageInfoPacket
import java.io.ByteArrayOutputStream
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.UUID

/**
 * The value of mode alone decides what apply does; since it is a var, changing it switches the
 * conversion for later calls.
 */
class CameraEntryHolder(var mode: Int): CaptureMetaDataProvider,
    CameraInternalUpdate, Transformer {

    // Modes without a dedicated variant fall back to 1; the second argument is not used.
    constructor(mode: Int, tag: Int) : this(
        when (mode) {
            // For example, mode 22 stays 22 and mode 5 becomes 1; modes 7, 8 and 9 also become 1,
            // so apply's conversion branches are reached only through the primary constructor or a
            // later assignment to mode.
            2, 3, 4, 17, 22, 23, 24, 25, 27, 28, 29 -> mode
            else -> 1
        }
    )

    /**
     * None of the capture metadata is known: every state is UNKNOWN or DEFAULT, and the timestamp
     * is -1.
     */
    override fun getAfState(): CameraCaptureMetaData.AfState = CameraCaptureMetaData.AfState.UNKNOWN

    override fun getTimestamp(): Long  = -1

    override fun getExposureState(): ExposureState = ExposureState.DEFAULT

    override fun getAeState(): CameraCaptureMetaData.AeState = CameraCaptureMetaData.AeState.UNKNOWN

    override fun getFlashState(): CameraCaptureMetaData.FlashState = CameraCaptureMetaData.FlashState.UNKNOWN

    override fun getAwbState(): CameraCaptureMetaData.AwbState = CameraCaptureMetaData.AwbState.UNKNOWN

    /**
     * These hooks change nothing: update, setEnabled and invalidate do nothing, the wrappers
     * return their argument unchanged, and handleSpannable reports that it did not handle the
     * text.
     */
    fun update() {
    }

    fun setEnabled(z: Boolean) {
    }

    fun invalidate() {
    }

    fun wrapKeyListener(listener: KeyListener?): KeyListener? {
        return listener
    }

    fun wrapInputConnection(connection: InputConnection?, info: EditorInfo?): InputConnection? {
        return connection
    }

    fun handleSpannable(source: Spannable?): Boolean {
        return false
    }

    /**
     * Each branch casts the input to the type it expects, so input of the wrong type throws
     * ClassCastException.
     */
    override fun apply(data: Any?): Any? {
        return when(mode) {
            7 -> {
                val packetJpegInput = data as PacketJpegInput
                val packet = packetJpegInput.packet
                // The bitmap is compressed into memory at the packet's own quality setting, which
                // Bitmap.compress takes as 0 to 100.
                val output = ByteArrayOutputStream()
                val bitmap = packet.data as Bitmap
                val quality = packetJpegInput.jpegQuality
                bitmap.compress(
                    Bitmap.CompressFormat.JPEG, quality,
                    output
                )
                val bytes = output.toByteArray()
                // The source packet must carry EXIF data; a null value throws NullPointerException
                // here.
                val exif = packet.exif!!
                // The new packet keeps the source's id, processing time, rotation, mapping matrix
                // and capture result, and only its data changes from a bitmap to JPEG bytes.
                ImageInfoPacket.create(
                    bytes,
                    exif, packet.packetId,
                    packet.processingTime,
                    packet.expectedRotation,
                    packet.mappingMatrix,
                    packet.captureResult
                )
            }
            8 -> {
                // This variant only checks the input type; the conversion always fails.
                data as CameraPipelineInput
                throw NullPointerException()
            }
            9 -> {
                val packet = data as ImageInfoPacket
                val imageProxy = packet.data as ImageProxy
                // Exposure state and timestamp come from the proxy's own metadata, while rotation
                // and matrix come from the packet.
                val exposureState = imageProxy.getMetaData().getExposureState()
                val exposureTimeStamp = imageProxy.getMetaData().timestamp
                val expectedRotation = packet.expectedRotation
                val mappingMatrix = packet.mappingMatrix
                val imageData = ImageMetadataHolder(
                    exposureState,
                    exposureTimeStamp,
                    expectedRotation,
                    mappingMatrix
                )
                val processedProxy =
                    ProcessedImageProxy(
                        imageProxy,
                        packet.packetId,
                        imageData
                    )
                val processingTime = packet.processingTime
                // The packet's processing time is copied so that it stays with the wrapped image.
                processedProxy.setProcessingTime(processingTime)
                processedProxy
            }
            else -> data
        }
    }

    companion object {
        @JvmStatic
        fun createEntryWithRandomId(
            c: Context?,
            d: NavDestination,
            arguments: Bundle?,
            hostLifecycleState: Lifecycle.State,
            viewModel: NavBackStackViewModel?
        ): NavBackStackEntry {
            // A fresh UUID gives every new entry a distinct id, and passing no saved state starts
            // the entry fresh.
            val id = UUID.randomUUID().toString()
            return createEntry(
                c,
                d,
                arguments,
                hostLifecycleState,
                viewModel,
                id,
                null
            )
        }

        /**
         * Passes every argument straight to the NavBackStackEntry constructor.
         */
        @JvmStatic
        fun createEntry(
            context: Context?,
            destination: NavDestination,
            arguments: Bundle?,
            hostLifecycleState: Lifecycle.State,
            viewModelStoreProvider: NavViewModelStoreProvider?,
            id: String,
            savedState: Bundle?
        ): NavBackStackEntry = NavBackStackEntry(
            context,
            destination,
            arguments,
            hostLifecycleState,
            viewModelStoreProvider,
            id,
            savedState
        )

        @JvmStatic
        fun restoreSavedState(savedState: Bundle?, inputState: Bundle?): SavedStateHandle {
            // A saved-state bundle wins over input arguments; when both are null, the handle
            // starts empty.
            return if (savedState == null) {
                if (inputState == null) {
                    SavedStateHandle()
                } else {
                    // The arguments are copied key by key into a HashMap, so their original order
                    // is not kept.
                    val map = HashMap<String, Any?>()
                    for (key in inputState.keySet()) {
                        map[key] = inputState.get(key)
                    }
                    return SavedStateHandle(map)
                }
            } else {
                // The class loader of SavedStateHandle is set so that parcelable values can be
                // read back; a null loader throws here.
                val loader = SavedStateHandle::class.java.classLoader
                savedState.classLoader = loader!!
                // Saved state stores two parallel lists, one of keys and one of values, that share
                // the same indices.
                val keys = savedState.getParcelableArrayList<Parcelable>(
                    "keys"
                )
                val values = savedState.getParcelableArrayList<Parcelable>(
                    "values"
                )
                // Throws IllegalStateException when either list is missing or their sizes differ,
                // for example three keys with two values.
                check(keys != null && values != null && keys.size == values.size) {
                    "Invalid bundle passed as restored state"
                }
                // A LinkedHashMap keeps the saved order of the entries.
                val map = LinkedHashMap<String, Any?>()
                for (i in 0 until  keys.size) {
                    // Each key is cast to String; if a key appears twice, the later value
                    // overwrites the earlier one.
                    map[keys[i] as String] = values[i]
                }
                return SavedStateHandle(map)
            }
        }
    }
}
