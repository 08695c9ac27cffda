/*
 * Handles two kinds of activity results for a WebContainerFragment, chosen by kind. Kind 0
 * receives a permission map and either runs the fragment's defaultCallback or shows the
 * storage-refused dialog. Any other kind receives a picked Uri, checks that it resolves and opens,
 * maps it to a file path, and rejects files of 15 MiB or more and images wider or taller than 6000
 * pixels. Accepted images are decoded, compressed to JPEG, Base64-encoded and passed as JSON to
 * the fragment's pendingCallback. Each failed check shows a toast and leaves pendingCallback in
 * place.
 */
package unnamed

import android.content.ContentResolver
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.util.Base64
import android.util.Size
import com.rennovel.vlogger.R
import com.rennovel.vlogger.android.bi.AnalyticsLogger
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.nio.charset.StandardCharsets

class ThumbnailUriCallback(val fragment: WebContainerFragment, val kind: Byte) :
    ResultCallback5 {
    override fun onResult(result: Any?) {
        when (kind) {
            0.toByte() -> {
                val result = result as Map<String, Boolean>
                // The analytics logger is initialised with the fragment's context before either
                // outcome.
                AnalyticsLogger.init(
                    fragment.requireContext()
                )

                // The map is cast unchecked to String to Boolean; allPermissionsGranted's answer
                // alone chooses between defaultCallback and the refusal dialog.
                if (PermissionHelper.allPermissionsGranted(result)) {
                    fragment.defaultCallback()
                } else {
                    // Refusal shows a dialog in the parent fragment manager instead of running
                    // defaultCallback.
                    PermissionHelper.showStorageRefusedDialog(
                        fragment.requireContext(),
                        fragment.parentFragmentManager
                    )
                }

            }
            else -> {
                // The picked Uri is logged and stored in imageUri even when null; a null Uri ends
                // the handling there.
                val result = result as Uri?
                val errorStrID: Int = R.string.toast_file_does_not_exist

                Logger3.e(fragment.logCategory, "on get content %s", result)
                fragment.imageUri = result
                if (result != null) {
                    try {
                        // exists1 and exists2 start false and become true only when their probe
                        // succeeds; both must hold to continue.
                        var exists1 = false
                        var exists2 = false
                        val contentResolver: ContentResolver =
                            fragment.requireContext().contentResolver
                        // the uri must resolve to a row and be openable for reading
                        var cursor: Cursor? = null
                        try {
                            cursor = contentResolver.query(result, null, null, null, null)
                            if (cursor != null) {
                                // moveToFirst is true only when the query returned at least one
                                // row, so an empty cursor counts as missing.
                                exists1 = cursor.moveToFirst()
                            }
                        } catch (e: Throwable) {
                            // Any throw from the query counts as missing instead of escaping the
                            // handler.
                            exists1 = false
                        } finally {
                            try {
                                // Closing is guarded separately so a close failure cannot override
                                // the probe result.
                                cursor?.close()
                            } catch (e: Throwable) {
                            }
                        }
                        try {
                            val stream: InputStream? = contentResolver.openInputStream(result)
                            try {
                                stream?.close()
                            } catch (e: Throwable) {
                            }
                            // exists2 turns true whenever openInputStream returns without
                            // throwing, including a null return; the stream is closed at once,
                            // only openability is tested.
                            exists2 = true
                        } catch (e: Throwable) {
                            exists2 = false
                        }
                        if (exists1 && exists2) {
                            // A null path from getPathFromUri is stored as the empty string, which
                            // makes the File check below fail and show the not-found toast.
                            MediaUtils.getPathFromUri(fragment.requireContext(), result)
                                .also { fragment.imagePathMarker = it ?: "" }

                            File(fragment.imagePathMarker).let {
                                if (!it.exists()) {
                                    ToastMessage().also { toast ->
                                        toast.textRes = errorStrID
                                    }.show(fragment.context)
                                } else {
                                    Logger3.d(
                                        LogTag.CloudSpace,
                                        "file path = ${fragment.imagePathMarker}, size = ${it.length()}"
                                    )

                                    // 15728640 bytes is 15 × 1024 × 1024, matching the 15
                                    // formatted into the oversize message; a file of exactly that
                                    // size is already rejected.
                                    if (it.length() >= 15728640L) {
                                        ToastMessage().also { toast ->
                                            toast.text = fragment.getString(
                                                R.string.cloud_space_video_thumbnail_oversized
                                            ).format(
                                                15
                                            )
                                        }.show(fragment.context)
                                    } else {
                                        val imagePath = fragment.imagePathMarker
                                        // decode only the bounds to read the image dimensions
                                        val thumbnailBitmapSize: Size? = if (imagePath != null) {
                                            val options = BitmapFactory.Options()
                                            // With inJustDecodeBounds only outWidth and outHeight
                                            // are filled and no pixels are allocated; if decoding
                                            // fails they come back as -1, which passes both size
                                            // checks and ends in the full decode returning null.
                                            options.inJustDecodeBounds = true
                                            BitmapFactory.decodeFile(imagePath, options)
                                            Size(options.outWidth, options.outHeight)
                                        } else {
                                            null
                                        }
                                        var resultData: ByteArray? = null
                                        val strBuffer = StringBuffer()
                                        Logger3.d(
                                            LogTag.CloudSpace,
                                            "image file width = ${thumbnailBitmapSize!!.width}, height = ${thumbnailBitmapSize.height}"
                                        )

                                        // A side over 6000 pixels on either axis is refused;
                                        // exactly 6000 still passes.
                                        if (thumbnailBitmapSize.width > 6000 || thumbnailBitmapSize.height > 6000) {
                                            ToastMessage().also { toast ->
                                                toast.text = fragment.getString(
                                                    R.string.cloud_space_video_thumbnail_width_height_limit
                                                ).format(
                                                    6000
                                                )
                                            }.show(fragment.context)
                                        } else {
                                            // Only images with both sides at least 768 are
                                            // subsampled; for example 5000 × 500 falls to the
                                            // full-size decode below.
                                            if (thumbnailBitmapSize.width >= 768 && thumbnailBitmapSize.height >= 768) {
                                                val path = fragment.imagePathMarker
                                                val width = thumbnailBitmapSize.width
                                                val height = thumbnailBitmapSize.height
                                                // subsample large images towards a 768 pixel edge
                                                val thumbnailBitmap: Bitmap? =
                                                    if (path != null && width > 0 && height > 0) {
                                                        val options = BitmapFactory.Options()
                                                        // inSampleSize is the smaller whole ratio to 768:
                                                        // for 4000 × 3000, min(5, 3) = 3, which
                                                        // BitmapFactory rounds down to a power of two,
                                                        // decoding at 2000 × 1500. For 800 × 1000 it is 1, a
                                                        // full-size decode.
                                                        options.inSampleSize =
                                                            Math.min(width / 768, height / 768)
                                                        BitmapFactory.decodeFile(path, options)
                                                    } else {
                                                        null
                                                    }
                                                thumbnailBitmap?.let { bitmapData ->
                                                    val outputStream = ByteArrayOutputStream().also {
                                                        // JPEG quality 80 is used in both branches; a bitmap
                                                        // that fails to decode leaves resultData null.
                                                        bitmapData.compress(
                                                            Bitmap.CompressFormat.JPEG,
                                                            80,
                                                            it
                                                        )
                                                    }
                                                    resultData = outputStream.toByteArray()
                                                }
                                            } else {
                                                // Smaller images decode at full resolution with
                                                // default options.
                                                val thumbnailBitmap =
                                                    BitmapFactory.decodeFile(fragment.imagePathMarker)
                                                thumbnailBitmap?.let { bitmapData ->
                                                    val outputStream = ByteArrayOutputStream().also {
                                                        bitmapData.compress(
                                                            Bitmap.CompressFormat.JPEG,
                                                            80,
                                                            it
                                                        )
                                                    }
                                                    resultData = outputStream.toByteArray()
                                                }
                                            }

                                            // Any decode failure ends here with the not-found
                                            // toast; pendingCallback stays set and is not called.
                                            if (resultData == null) {
                                                ToastMessage().also { toast ->
                                                    toast.textRes = errorStrID
                                                }.show(fragment.context)
                                                return
                                            }
                                            // Base64.DEFAULT wraps the output with line breaks, so
                                            // the string passed on contains newlines for longer
                                            // images.
                                            val compressBytes: ByteArray = Base64.encode(
                                                resultData!!, Base64.DEFAULT
                                            )
                                            strBuffer.append(
                                                String(
                                                    compressBytes,
                                                    StandardCharsets.UTF_8
                                                )
                                            )

                                            Logger3.e(
                                                fragment.logCategory,
                                                "on get content name %s",
                                                fragment.imagePathMarker
                                            )

                                            // The holder carries the encoded image as the only
                                            // element of its first array and an empty second
                                            // array.
                                            MediaInfo3Holder(
                                                arrayOf(strBuffer.toString()),
                                                arrayOf()
                                            ).also { holder ->
                                                fragment.pendingCallback?.let { callback ->
                                                    val json: String? = try {
                                                        // Encoding uses the shared JsonConfig.json instance
                                                        // with the holder's generated serializer.
                                                        JsonConfig.json.encodeToString(
                                                            MediaInfo3Holder.serializer(),
                                                            holder
                                                        )
                                                    } catch (e: SerializationError) {
                                                        // Serialization errors are logged and turn into a
                                                        // null JSON string, which is still delivered to the
                                                        // callback.
                                                        Logger3.warn(
                                                            LogTag.Util,
                                                            "Failed to serialize ${MediaInfo3Holder::class.java} object to JSON: $e"
                                                        )
                                                        null
                                                    } catch (e: IllegalArgumentException) {
                                                        Logger3.warn(
                                                            LogTag.Util,
                                                            "Failed to serialize ${MediaInfo3Holder::class.java} object to JSON: $e"
                                                        )
                                                        null
                                                    }
                                                    callback.onCallBack(json)
                                                }
                                            }.let {
                                                // pendingCallback is cleared after every successful
                                                // encode, whether or not a callback was present, so
                                                // one stored callback receives at most one result.
                                                fragment.pendingCallback = null
                                            }
                                        }
                                    }
                                }
                            }
                        } else {
                            // The not-found toast is shared by the missing-row, unopenable,
                            // missing-file and failed-decode cases.
                            ToastMessage().also { toast ->
                                toast.textRes = errorStrID
                            }.show(fragment.context)
                        }
                    } catch (e: IOException) {
                        // An IOException from anywhere in the Uri handling is only printed; the
                        // user gets no toast and pendingCallback is left unchanged.
                        e.printStackTrace()
                    }
                }
            }
        }
    }
}
