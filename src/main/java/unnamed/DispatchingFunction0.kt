/*
 * Runs one of many small actions, picked by the byte kind, against a single captured target, and
 * returns whatever that action yields: a value, the target itself, a new object or Unit. Each
 * branch casts the target to the type it expects, so pairing a kind with the wrong target type
 * throws ClassCastException when invoked. Kinds 0 to 28 have their own branches and every other
 * value falls through to the upload submission at the end. The largest branch, kind 24, decodes an
 * image in two BitmapFactory passes, first for bounds and EXIF orientation and then for pixels,
 * before it flips or rotates the result.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.ColorSpace
import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.os.SystemClock
import com.rennovel.vlogger.android.academy.AcademyDetailActivity
import com.rennovel.vlogger.android.aicopy.AiCopyActivity
import com.rennovel.vlogger.android.aicover.AiCoverActivity
import com.rennovel.vlogger.android.aicover.AiCoverHistoryActivity
import com.rennovel.vlogger.android.aicover.AiCoverResultActivity
import com.rennovel.vlogger.android.aicover.AiCoverTemplateDetailActivity
import com.rennovel.vlogger.android.entity.AvatarAnimation
import com.rennovel.vlogger.android.orm.model.AvatarAsset
import com.rennovel.vlogger.android.view.dialog.DialogHelper
import java.io.File
import java.util.concurrent.atomic.AtomicLong
import kotlin.math.roundToInt
import kotlin.ranges.RangesKt
import kotlin.time.AbstractLongTimeSource

// Runs the action selected by [kind] against the captured [target].
class DispatchingFunction2(
    @JvmField val kind: Byte,
    @JvmField val target: Any?
) : Function0<Any?> {
    /**
     * Nothing is cached between calls, so each invocation repeats its branch's work against the
     * same target.
     */
    override fun invoke(): Any? {
        return when (kind.toInt()) {
            // Yields the file's last-modified time only for a regular file; a directory or a
            // missing path gives null.
            0 -> ((target as TaggedHolder2).primary as File).let { if (it.isFile) it.lastModified() else null }
            1 -> AbstractLongTimeSource.a(target as AbstractLongTimeSource)
            2 -> {
                (target as AcademyDetailActivity).finish()
            }
            3 -> {
                val settings = target as ScrollTelemetry6
                val builder = SettingsStore.getInstance().newBuilder()
                // Writes true under the settings object's key, and the built store becomes the
                // return value.
                builder.putFlag(settings.key, true)
                builder.build()
            }
            4 -> {
                // The cast is nullable, so a null target makes this branch do nothing and return
                // Unit.
                val source = target as ScrollTelemetry9?
                if (source != null) {
                    (source as ReleasableSource).releaseSource()
                }
                Unit
            }
            5 -> {
                // Elapsed milliseconds since the stored timestamp, which must come from
                // elapsedRealtime too; for example, stored 5000 and now 8200 gives 3200.
                SystemClock.elapsedRealtime() - (target as AtomicLong).get()
            }
            6 -> {
                val controller = target as DelegatingMediaController
                controller.close()
                Unit
            }
            7 -> {
                (target as AiCopyActivity).finish()
            }
            8 -> {
                val tracker = target as AiCopyIntroHost
                // The intro event is tracked before the video dialog is shown under the tag
                // "aicopy_fte_video".
                AiCopyTracker.track(tracker, "fte_intro")
                val activity = (tracker as AiCopyIntroScreen).activity
                val content = IntroVideoContent.content
                ScrollTelemetry3.createVideoDialog(DialogHelper, activity, true, content, 4).show(activity.getSupportFragmentManager(), "aicopy_fte_video")
                Unit
            }
            9 -> {
                val array = target as LongArray
                // Returns the old first slot and advances it by 1000, so 2000 returns 2000 and
                // leaves 3000; the read and write are not atomic.
                val old = array[0]
                array[0] = old + 1000
                old
            }
            10 -> {
                (target as AiCoverActivity).finish()
            }
            11 -> {
                (target as AiCoverHistoryActivity).finish()
            }
            12 -> {
                (target as AiCoverResultActivity).finish()
            }
            13 -> {
                // A null initialText is replaced with an empty string before the call.
                androidx.compose.runtime.e.e((target as AiCoverTemplateDetailRoutePayload).initialText ?: "")
            }
            14 -> {
                (target as AiCoverTemplateDetailActivity).finish()
            }
            15 -> {
                val controller = target as ScrollTelemetry7
                InlinedMarkerBean.launch(controller.scope, null, ScrollTelemetry5(controller, null), 3)
                Unit
            }
            16 -> {
                // Only checks the type and hands back the same target; kinds 23 and 25 behave the
                // same way.
                target as ImaginarySolver
            }
            17 -> {
                val node = target as InvalidationNode
                ModifierUtils.invalidate(node)
                Unit
            }
            18 -> {
                val viewer = target as DocumentViewersShared4
                viewer.snapshot()
            }
            19 -> {
                // The state is hidden first and its pending value then cleared, both through
                // setValue.
                val state = target as ScrollTelemetry10
                (state.showing as ObservableState).setValue(false)
                (state.pending as ObservableState).setValue(null)
                Unit
            }
            20 -> {
                val viewModel = target as AiAvatarVideoEntity
                viewModel.setPaused(false)
                Unit
            }
            21 -> {
                val session = target as ScrollTelemetry12
                session.handled = true
            }
            22 -> {
                val asset = target as AvatarAsset
                // The stored animation data is decoded first and then parsed as JSON into an
                // AvatarAnimation.
                JsonSerializers.instance().adapterFor(AvatarAnimation::class).fromJson(AssetDataDecoder.instance.decode(asset.animationData))
            }
            23 -> {
                target as RunnableString
            }
            24 -> {
                val handler = target as LruMap
                // The first pass reads only the dimensions and MIME type and allocates no pixels.
                val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
                val decodeOptions = handler.decodeOptions
                val source = handler.imageSource.source()
                // BitmapFactory reports read failures as a null result, so this wrapper keeps the
                // last source exception, which is rethrown after each pass.
                val interceptor = ExceptionCapturingSource(source, 0.toByte())
                // Reading goes through peek so the bounds pass and the EXIF read do not consume
                // the bytes the final decode needs.
                val buffered = PcmReader(interceptor)
                BitmapFactory.decodeStream(SourceStream(3.toByte(), buffered.peek()), null, options)
                interceptor.lastException?.let { throw it }
                options.inJustDecodeBounds = false
                // EXIF orientation is read only for JPEG, WebP, HEIC and HEIF, and every other
                // format gets FlagSet2.EMPTY.
                val metadata = options.outMimeType.let { mime ->
                    if (mime == null) FlagSet2.EMPTY else when (mime) {
                        "image/jpeg", "image/webp", "image/heic", "image/heif" -> {
                            val exifReader = ExifReader(ExifSource(SourceStream(3.toByte(), buffered.peek()), 0.toByte()))
                            val orientation = exifReader.getIntAttribute(1, "Orientation")
                            // Orientations 2, 4, 5 and 7 are the mirrored variants, so orientation
                            // 7 gives a flip plus 90 degrees.
                            val mirrored = orientation == 2 || orientation == 7 || orientation == 4 || orientation == 5
                            val baseRotation = when (exifReader.getIntAttribute(1, "Orientation")) {
                                3, 4 -> 180
                                5, 8 -> 270
                                6, 7 -> 90
                                else -> 0
                            }
                            FlagSet2(mirrored, baseRotation)
                        }
                        else -> FlagSet2.EMPTY
                    }
                }
                // bits carries the rotation in degrees and enabled carries the horizontal flip.
                val rotation = metadata.bits
                val shouldFlip = metadata.enabled
                interceptor.lastException?.let { throw it }
                options.inMutable = false
                val bitmapSpace = ImageOptions.getColorSpace(decodeOptions)
                if (bitmapSpace != null) {
                    options.inPreferredColorSpace = CaptionStyleComposables.getExtra(decodeOptions, ImageOptions.colorSpaceOption) as ColorSpace?
                }
                options.inPremultiplied = CaptionStyleComposables.getExtra(decodeOptions, ImageOptions.allowAnimatedOption) as Boolean
                var requestedConfig = CaptionStyleComposables.getExtra(decodeOptions, ImageOptions.bitmapConfigOption) as Bitmap.Config?
                if ((shouldFlip || rotation > 0) && (requestedConfig == null || BitmapConfigs.isUntransformable(requestedConfig))) {
                    requestedConfig = Bitmap.Config.ARGB_8888
                }
                // This option can swap ARGB_8888 for RGB_565 on JPEG input.
                if (CaptionStyleComposables.getExtra(decodeOptions, ImageOptions.disallowAnimatedOption) as Boolean &&
                    requestedConfig == Bitmap.Config.ARGB_8888 && options.outMimeType == "image/jpeg"
                ) {
                    requestedConfig = Bitmap.Config.RGB_565
                }
                // A source that reports RGBA_F16 keeps it unless HARDWARE was requested.
                options.inPreferredConfig = if (options.outConfig == Bitmap.Config.RGBA_F16 && requestedConfig != Bitmap.Config.HARDWARE) Bitmap.Config.RGBA_F16 else requestedConfig
                val decodedWidth = options.outWidth
                val decodedHeight = options.outHeight
                // With unknown dimensions the decode runs at full size with no sampling or
                // scaling.
                if (decodedWidth <= 0 || decodedHeight <= 0) {
                    options.inSampleSize = 1
                    options.inScaled = false
                } else {
                    // For 90 and 270 degrees the sides are swapped, so sizing works on the upright
                    // image.
                    val orientationWidth = if (rotation == 90 || rotation == 270) decodedHeight else decodedWidth
                    val orientationHeight = if (rotation == 90 || rotation == 270) decodedWidth else decodedHeight
                    // Target width is packed into the high 32 bits, target height into the low 32 bits.
                    val packedSize = getBoundedSize(
                        orientationWidth,
                        orientationHeight,
                        decodeOptions.targetSize,
                        decodeOptions.resizeMode,
                        CaptionStyleComposables.getExtra(decodeOptions, SizeOptions.maxSizeOption) as TargetSize
                    )
                    // Unpacks the packed size, so width 1000 and height 800 come back from (1000
                    // shl 32) or 800.
                    val targetWidth = (packedSize shr 32).toInt()
                    val targetHeight = (packedSize and 0xffffffffL).toInt()
                    // Integer division followed by highestOneBit gives power-of-two factors; for
                    // 4000x3000 into 1000x1000 the ratios are 4 and 3, giving 4 and 2.
                    val widthRatio = orientationWidth / targetWidth
                    val heightRatio = orientationHeight / targetHeight
                    val sampleWidth = Integer.highestOneBit(widthRatio)
                    val sampleHeight = Integer.highestOneBit(heightRatio)
                    val desiredSample = when (decodeOptions.resizeMode) {
                        // FIT takes the larger factor (4 in that example) and FILL the smaller
                        // (2), so FILL never samples below the target on either side.
                        ResizeMode.FIT -> maxOf(sampleWidth, sampleHeight)
                        ResizeMode.FILL -> minOf(sampleWidth, sampleHeight)
                        else -> {
                            ICUDownloader.noWhenBranchMatched()
                            return null
                        }
                    }
                    // A ratio is 0 when the target is bigger than the source, so the sample size
                    // is kept at least 1.
                    val sampleSize = desiredSample.coerceAtLeast(1)
                    options.inSampleSize = sampleSize
                    // Scale still needed after sampling; FIT with sample 4 gives 1000/1000=1.0 and
                    // 1000/750≈1.33, so min is 1.0, while FILL with sample 2 gives 0.5 and ≈0.667,
                    // so max is ≈0.667.
                    val effectiveScale = targetWidth / (orientationWidth / sampleSize.toDouble()) to targetHeight / (orientationHeight / sampleSize.toDouble())
                    val calculatedScale = when (decodeOptions.resizeMode) {
                        ResizeMode.FIT -> minOf(effectiveScale.first, effectiveScale.second)
                        ResizeMode.FILL -> maxOf(effectiveScale.first, effectiveScale.second)
                        else -> {
                            ICUDownloader.noWhenBranchMatched()
                            return null
                        }
                    }
                    // In INEXACT mode the scale is first passed through RangesKt.a.
                    val scale = if (decodeOptions.scaleMode == ScaleMode.INEXACT) RangesKt.a(calculatedScale) else calculatedScale
                    options.inScaled = scale != 1.0
                    // The scale is encoded as the ratio inTargetDensity/inDensity, anchored at
                    // Int.MAX_VALUE for precision; 0.667 keeps inDensity at MAX and sets the
                    // target near 0.667×MAX.
                    if (scale != 1.0) {
                        if (scale > 1.0) {
                            options.inDensity = (Int.MAX_VALUE / scale).roundToInt()
                            options.inTargetDensity = Int.MAX_VALUE
                        } else {
                            options.inDensity = Int.MAX_VALUE
                            options.inTargetDensity = (Int.MAX_VALUE * scale).roundToInt()
                        }
                    }
                }
                // The second pass decodes pixels, and use closes the buffered source afterwards.
                val bitmap = buffered.use { source ->
                    BitmapFactory.decodeStream(SourceStream(3.toByte(), source), null, options)
                }
                interceptor.lastException?.let { throw it }
                // fail is called on a null bitmap, and the branch returns null if control comes
                // back.
                if (bitmap == null) {
                    ICUDownloader.fail(
                        "BitmapFactory returned a null bitmap. Often this means BitmapFactory could not decode the " +
                            "image data read from the image source (e.g. network, disk, or memory) as it's not " +
                            "encoded as a valid image format."
                    )
                    return null
                }
                // Tagging the bitmap with the display density keeps drawing from rescaling it.
                bitmap.density = decodeOptions.context.resources.displayMetrics.densityDpi
                // The flip and then the rotation happen around the centre; mapRect measures the
                // new bounds and the translate moves them back to the origin.
                val transformedBitmap = if (shouldFlip || rotation > 0) {
                    val matrix = Matrix()
                    val pivotX = bitmap.width / 2f
                    val pivotY = bitmap.height / 2f
                    if (shouldFlip) matrix.postScale(-1f, 1f, pivotX, pivotY)
                    if (rotation > 0) matrix.postRotate(rotation.toFloat(), pivotX, pivotY)
                    val dstRect = RectF(0f, 0f, bitmap.width.toFloat(), bitmap.height.toFloat())
                    matrix.mapRect(dstRect)
                    if (dstRect.left != 0f || dstRect.top != 0f) {
                        matrix.postTranslate(-dstRect.left, -dstRect.top)
                    }
                    // For 90 and 270 degrees the output canvas swaps width and height.
                    val canvasBitmap = if (rotation == 90 || rotation == 270) {
                        Bitmap.createBitmap(bitmap.height, bitmap.width, bitmap.config ?: Bitmap.Config.ARGB_8888)
                    } else {
                        Bitmap.createBitmap(bitmap.width, bitmap.height, bitmap.config ?: Bitmap.Config.ARGB_8888)
                    }
                    Canvas(canvasBitmap).drawBitmap(bitmap, matrix, DefaultPaint.paint)
                    // The source bitmap is recycled once it is drawn, and only the transformed
                    // copy is used after this.
                    bitmap.recycle()
                    canvasBitmap
                } else bitmap
                val drawable = DrawableFactory.wrap(BitmapDrawable(decodeOptions.context.resources, transformedBitmap))
                // The flag is true whenever sampling or density scaling changed the decoded size
                // from the source size.
                DecodedImage(drawable, options.inSampleSize > 1 || options.inScaled)
            }
            25 -> {
                target as LazyResult
            }
            26 -> {
                val callback = target as CountTextRecognizedResult
                // A new processor is built around the callback and returned.
                XHSVoice2AiNoteProcessor(callback)
            }
            27 -> {
                val action = target as PendingAction
                action.invoke()
                Unit
            }
            28 -> {
                val requestController = target as ScrollTelemetry13
                // Returns the controller's canceled flag without changing it.
                requestController.canceled
            }
            else -> {
                // Any kind above 28 submits the task to the upload dispatcher.
                val task = target as CloudSpaceVideoTaskManager
                UploadScheduler.uploadDispatcher.submit(task)
                Unit
            }
        }
    }
}
