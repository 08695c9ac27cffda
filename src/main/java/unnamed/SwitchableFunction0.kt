/*
 * Runs one of many unrelated zero-argument actions chosen by the switch byte, treating the stored
 * callback as whatever type that branch needs, so a callback of the wrong type throws
 * ClassCastException. Most branches read or update state on that object, such as cancelling a job,
 * marking layout passes pending, entering a managed value store or pruning shared entries. Branch
 * 6 is a full image decode: it reads bounds and EXIF orientation first, picks a bitmap config,
 * sample size and density scaling from the decode options, decodes, then flips and rotates the
 * result into a drawable. Branches 25 and 27 share the pending-code preference, where 25 merges
 * codes in and 27 drains them.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.compose.ui.window.PopupLayout
import com.tencent.mmkv.MMKV
import java.io.File
import kotlin.jvm.internal.Ref
import kotlin.math.roundToInt
import kotlin.ranges.RangesKt

class SwitchableFunction0(
    val switch: Byte,
    val callback: Any?,
) : Function0<Any?> {
    override fun invoke(): Any? {
        when (switch.toInt()) {
            0 -> {
                // Cancels the holder's job with no cause.
                Cancellation.cancel((callback as CancellableHolder).job, null)
                return Unit
            }

            1 -> {
                return Unit
            }

            2 -> {
                val scope = callback as VisibilityScope
                // True only when the transition's current state is PostExit and the target state
                // is PostExit as well.
                return scope.transition.currentState() == HandleType.PostExit &&
                    (scope.targetState as ObservableValue).value == HandleType.PostExit
            }

            3 -> {
                return ((callback as RequestStateHolder).requestState as ObservableValue).value as RequestCompanion?
            }

            4 -> {
                val content = (callback as ContentHolder).content
                content!!
                throw ClassCastException()
            }

            5 -> {
                return com.cybenia.config.a.d((callback as DatabaseWrapper2).javaClass)
            }

            6 -> {
                val decoder = callback as SuspendFetcher
                val options = BitmapFactory.Options()
                val decodeOptions = decoder.decodeOptions
                val imageSource = decoder.imageSource
                // Wraps the raw source so read errors are recorded; each BitmapFactory or EXIF
                // step below is followed by rethrowing any recorded exception.
                val exceptionSource = ExceptionCapturingSource(imageSource.source(), 1.toByte())
                val bufferedSource = BufferedInput(exceptionSource)

                // Decode the image bounds.
                options.inJustDecodeBounds = true
                // The bounds pass reads through peek(), and the EXIF pass and the final decode
                // read the same buffered source again afterwards.
                BitmapFactory.decodeStream(SourceInputStream(3.toByte(), bufferedSource.peek()), null, options)
                exceptionSource.exception?.let { throw it }
                options.inJustDecodeBounds = false

                // Determine whether the image is mirrored and/or rotated and if so how many
                // degrees.
                val mimeType = options.outMimeType
                val policy = EnumOrdinals.ordinal(2)
                val exifData: ExifData
                // The policy from EnumOrdinals decides EXIF handling: 0 skips it, 1 reads it only
                // for MIME types listed in ExifMimeTypes.supported, 2 reads it for any type, and
                // any other value goes to Failures.noWhenBranchMatched.
                if (policy == 0) {
                    exifData = ExifData.NONE
                } else if (policy == 1 && (mimeType == null || !ExifMimeTypes.supported.contains(mimeType))) {
                    exifData = ExifData.NONE
                } else if (policy == 1 || policy == 2) {
                    val exifReader = ExifReader(
                        ExifInputStream(SourceInputStream(3.toByte(), bufferedSource.peek()), 1.toByte())
                    )
                    val orientation = exifReader.readInt(1, "Orientation")
                    // EXIF orientations 2, 4, 5 and 7 are the mirrored ones; for example 6 gives
                    // 90 degrees without a flip, 7 gives 90 with a flip, and 1 or an unknown value
                    // gives 0.
                    val isFlipped = orientation == 2 || orientation == 7 || orientation == 4 || orientation == 5
                    val rotationDegrees = when (exifReader.readInt(1, "Orientation")) {
                        3, 4 -> 180
                        5, 8 -> 270
                        6, 7 -> 90
                        else -> 0
                    }
                    exifData = ExifData(isFlipped, rotationDegrees)
                } else {
                    Failures.noWhenBranchMatched()
                    return null
                }
                val rotationDegrees2 = exifData.rotationDegrees
                val isFlipHorizontal = exifData.isFlipped
                exceptionSource.exception?.let { throw it }

                // Write the result properties.
                options.inMutable = false
                val colorSpace = decodeOptions.colorSpace
                val context = decodeOptions.context
                val size = decodeOptions.size
                if (colorSpace != null) {
                    options.inPreferredColorSpace = colorSpace
                }
                options.inPremultiplied = decodeOptions.premultipliedAlpha

                var safeConfig = decodeOptions.config

                // A flipped or rotated image is later drawn through a software Canvas into a new
                // bitmap of the same config, which a hardware bitmap cannot go through, so a
                // missing or HARDWARE config becomes ARGB_8888.
                if ((isFlipHorizontal || rotationDegrees2 > 0) && (safeConfig == null || safeConfig == Bitmap.Config.HARDWARE)) {
                    safeConfig = Bitmap.Config.ARGB_8888
                }
                // JPEG carries no alpha, so when allowed an ARGB_8888 request for a JPEG is
                // decoded as RGB_565, halving the bytes per pixel.
                if (decodeOptions.allowRgb565 && safeConfig == Bitmap.Config.ARGB_8888 && options.outMimeType == "image/jpeg") {
                    safeConfig = Bitmap.Config.RGB_565
                }
                // A source whose bounds pass reported RGBA_F16 keeps F16 unless a hardware bitmap
                // was asked for.
                options.inPreferredConfig =
                    if (options.outConfig == Bitmap.Config.RGBA_F16 && safeConfig != Bitmap.Config.HARDWARE) {
                        Bitmap.Config.RGBA_F16 // Keep the F16 config if it is set.
                    } else {
                        safeConfig
                    }

                // Calculate the image's sample size and density based on the request's size.
                val metadata = imageSource.metadata()
                // For resource images at original size, BitmapFactory scales from the resource's
                // density to the display density without subsampling.
                if (metadata is ResourceMetadata && size == TargetSize.ORIGINAL) {
                    options.inSampleSize = 1
                    options.inScaled = true
                    options.inDensity = metadata.density
                    options.inTargetDensity = context.resources.displayMetrics.densityDpi
                } else {
                    val outWidth = options.outWidth
                    val outHeight = options.outHeight
                    if (outWidth > 0 && outHeight > 0) {
                        // Calculate the image's srcWidth and srcHeight.
                        val srcWidth: Int
                        val srcHeight: Int
                        // A 90 or 270 degree rotation swaps the axes, so a 4000 by 3000 image
                        // rotated 90 is matched against the target as 3000 wide by 4000 high.
                        if (rotationDegrees2 != 90 && rotationDegrees2 != 270) {
                            srcWidth = outWidth
                            srcHeight = outHeight
                        } else {
                            srcWidth = outHeight
                            srcHeight = outWidth
                        }

                        val scale = decodeOptions.scale
                        val dstWidth = if (size == TargetSize.ORIGINAL) srcWidth else Dimensions.toPx(size.width, scale)
                        val dstHeight = if (size == TargetSize.ORIGINAL) srcHeight else Dimensions.toPx(size.height, scale)

                        // highestOneBit rounds each ratio down to a power of two; for a 4000 by
                        // 3000 source and a 1000 by 1000 target the width gives 4 and the height
                        // 2, so mapping 1 picks 2 and mapping 2 picks 4.
                        val widthSampleSize = Integer.highestOneBit(srcWidth / dstWidth)
                        val heightSampleSize = Integer.highestOneBit(srcHeight / dstHeight)
                        val sampleSize: Int
                        when (ScaleMapping.ORDER[EnumOrdinals.ordinal(scale)]) {
                            1 -> sampleSize = Math.min(widthSampleSize, heightSampleSize)
                            2 -> sampleSize = Math.max(widthSampleSize, heightSampleSize)
                            else -> {
                                Failures.noWhenBranchMatched()
                                return null
                            }
                        }
                        // A source smaller than the target gives a ratio of 0, and
                        // highestOneBit(0) is 0, so the sample size is raised to 1.
                        options.inSampleSize = sampleSize.coerceAtLeast(1)
                        val inSampleSize = options.inSampleSize.toDouble()
                        // The remaining scale is measured against the subsampled size: with
                        // mapping 1 and sample 2 the example gives 0.5 wide and about 0.667 high,
                        // and the maximum 0.667 yields 1333 by 1000, covering the target; with
                        // mapping 2 and sample 4 the scales are 1.0 and 1.333, and the minimum 1.0
                        // leaves 1000 by 750 inside it.
                        val widthScale = dstWidth / (srcWidth / inSampleSize)
                        val heightScale = dstHeight / (srcHeight / inSampleSize)
                        var scaleFactor: Double
                        when (ScaleMapping.ORDER[EnumOrdinals.ordinal(scale)]) {
                            1 -> scaleFactor = Math.max(widthScale, heightScale)
                            2 -> scaleFactor = Math.min(widthScale, heightScale)
                            else -> {
                                Failures.noWhenBranchMatched()
                                return null
                            }
                        }
                        if (decodeOptions.allowInexactSize) {
                            scaleFactor = RangesKt.a(scaleFactor)
                        }
                        // A factor of exactly 1.0 turns density scaling off; otherwise the ratio
                        // inTargetDensity / inDensity carries the factor, built from Int.MAX_VALUE
                        // for precision, so a factor of 2.0 gives inDensity 1073741824 against
                        // Int.MAX_VALUE.
                        val isExact = scaleFactor == 1.0
                        options.inScaled = !isExact
                        if (!isExact) {
                            if (scaleFactor > 1.0) {
                                options.inDensity = (Int.MAX_VALUE / scaleFactor).roundToInt()
                                options.inTargetDensity = Int.MAX_VALUE
                            } else {
                                options.inDensity = Int.MAX_VALUE
                                options.inTargetDensity = (Int.MAX_VALUE * scaleFactor).roundToInt()
                            }
                        }
                    } else {
                        // The image bounds are unknown, so skip BitmapFactory's density scaling.
                        options.inSampleSize = 1
                        options.inScaled = false
                    }
                }

                // Decode the bitmap.
                var dstBitmap: Bitmap? =
                    bufferedSource.use { BitmapFactory.decodeStream(SourceInputStream(3.toByte(), it), null, options) }
                exceptionSource.exception?.let { throw it }

                // Use the density from the decoded bitmap's target density to ensure the decoded
                // bitmap draws to the correct density when drawing to a canvas.
                if (dstBitmap != null) {
                    dstBitmap.density = context.resources.displayMetrics.densityDpi

                    // Rotate or flip the bitmap if necessary.
                    if (isFlipHorizontal || rotationDegrees2 > 0) {
                        val matrix = Matrix()
                        // Flip and rotation pivot on the bitmap's centre, then the mapped bounds
                        // are shifted back to the origin; a 200 by 100 bitmap turned 90 degrees
                        // maps to left 50, top -50, right 150, bottom 150, so translating by -50,
                        // 50 fits it into the 100 by 200 target.
                        val px = dstBitmap.width / 2f
                        val py = dstBitmap.height / 2f
                        if (isFlipHorizontal) {
                            matrix.postScale(-1f, 1f, px, py)
                        }
                        if (rotationDegrees2 > 0) {
                            matrix.postRotate(rotationDegrees2.toFloat(), px, py)
                        }

                        // Calculate the rotated bitmap's size.
                        val rect =
                            RectF(0f, 0f, dstBitmap.width.toFloat(), dstBitmap.height.toFloat())
                        matrix.mapRect(rect)

                        if (rect.left != 0f || rect.top != 0f) {
                            matrix.postTranslate(-rect.left, -rect.top)
                        }

                        // Rotate the bitmap.
                        val rotated =
                            if (rotationDegrees2 != 90 && rotationDegrees2 != 270) {
                                Bitmap.createBitmap(
                                    dstBitmap.width,
                                    dstBitmap.height,
                                    dstBitmap.config ?: Bitmap.Config.ARGB_8888,
                                )
                            } else {
                                Bitmap.createBitmap(
                                    dstBitmap.height,
                                    dstBitmap.width,
                                    dstBitmap.config ?: Bitmap.Config.ARGB_8888,
                                )
                            }
                        Canvas(rotated).drawBitmap(dstBitmap, matrix, DecoderPaint.paint)
                        // The decoded bitmap is recycled once copied, so only the rotated one
                        // remains in use.
                        dstBitmap.recycle()
                        dstBitmap = rotated
                    }
                    val drawable = BitmapDrawable(context.resources, dstBitmap)
                    // The result is marked as sampled when subsampling or density scaling was
                    // applied.
                    val isSampled = options.inSampleSize > 1 || options.inScaled
                    return DecodeResult(drawable, isSampled)
                }
                // A null bitmap is reported through Failures.illegalState.
                Failures.illegalState(
                    "BitmapFactory returned a null bitmap. Often this means BitmapFactory could not decode the image data read from the input source (e.g. network, disk, or memory) as it's not encoded as a valid image format."
                )
                return null
            }

            7 -> {
                return callback as ProvidedValue
            }

            8 -> {
                val drawingNode = callback as DrawingModifierNode
                // The layer cache is created on first use and stored on the node so later calls
                // reuse it; when it has no graphics context it is reset before the owner's context
                // is attached.
                var layerCache = drawingNode.activeSubscription
                if (layerCache == null) {
                    layerCache = LayerCache()
                    drawingNode.activeSubscription = layerCache
                }
                if (layerCache.graphicsContext == null) {
                    val graphicsContext = ModifierNodeHelper.requireOwner(drawingNode).graphicsContext
                    layerCache.reset()
                    layerCache.graphicsContext = graphicsContext
                }
                return layerCache
            }

            9 -> {
                val preference = callback as ActionQueue
                // A missing key reads as the empty string, and a null result is mapped to it too.
                return preference.preferences.getString(preference.key, "") ?: ""
            }

            10 -> {
                (callback as ExportItem).refresh()
                return Unit
            }

            11 -> {
                // Gets the InputMethodManager from the view's context through the platform's
                // input-method service name.
                return ((callback as ComponentHolder).view as View).context
                    .getSystemService("input_method") as InputMethodManager
            }

            12 -> {
                val layoutDelegate = (callback as ModifierNode2).layoutDelegate
                // Flags the measure pass and, when present, the lookahead pass as needing layout.
                layoutDelegate.measurePass.layoutPending = true
                val lookaheadPass = layoutDelegate.lookaheadPass
                if (lookaheadPass != null) {
                    lookaheadPass.layoutPending = true
                }
                return Unit
            }

            13 -> {
                val editorState = callback as EditorState
                // The controller is released only while the visible state reads false.
                if (!((editorState.visibleState as ObservableValue).value as Boolean)) {
                    val controller = editorState.controller
                    if (controller != null) {
                        (controller as ControllerImpl).release()
                    }
                }
                return Unit
            }

            14 -> {
                val managedValues = (callback as ManagedStoreHolder).owner.managedValues as ManagedValues
                // A released store is skipped; otherwise an earlier entry is reported through
                // StoreErrors.illegalState, and hasEntered is set only after enter() has run.
                if (!managedValues.isReleased) {
                    if (managedValues.hasEntered) {
                        StoreErrors.illegalState(
                            "ManagedValuesStore tried to enter composition twice. Did you attempt to install the same store multiple times or into two compositions?"
                        )
                    }
                    managedValues.enter()
                    managedValues.hasEntered = true
                }
                return Unit
            }
            15 -> {
                val hub = callback as SharedComponentHub
                hub.setActive(false)
                val current = hub.current as StateMap
                // Drop the entries whose keys are no longer retained.
                val removed = LinkedHashMap<String, Any?>()
                for (entry in current.entries) {
                    val key = entry.key as String
                    if (!(hub.retained as StateMap).containsKey(key)) {
                        removed[key] = entry.value
                    }
                }
                // Removals run in a second loop so the map is not changed while its entries are
                // being iterated.
                for (entry in removed.entries) {
                    current.remove(entry.key)
                }
                return Unit
            }
            16 -> {
                return MMKV.A((callback as CaptionTrackHost).storeId as String)
            }
            17 -> {
                val layoutEditor = (callback as EntityAdapter).editor()
                return WrappedHolder(layoutEditor)
            }
            18 -> {
                return com.cybenia.config.a.f((callback as ListQueryAdapter).modelClass)
            }
            19 -> {
                callback as ShareState
                return WechatLikeHolder()
            }
            20 -> {
                return ContextUtils.findActivity(callback as Context)
            }
            21 -> {
                // Builds a new list holding only the entries whose destination type is composable,
                // in their original order.
                val entries = (callback as ValueProvider3).value as List<*>
                val list = ArrayList<Any?>()
                for (entry in entries) {
                    if ((entry as DestinationEntry).destination.type == "composable") {
                        list.add(entry)
                    }
                }
                return list
            }
            22 -> {
                return (callback as NestedScrollDelegate).currentValue
            }
            23 -> {
                val measurable = callback as Measurable2
                return measurable.evaluate()
            }
            24 -> {
                val parser = callback as DigitParser
                return "Unexpected end of input: yet to parse " + parser.remaining()
            }
            25 -> {
                val preference = PendingCodeStore.preference
                val item = callback as CacheItem
                val faceUserCodes = item.faceUserCodes
                // Each non-empty code collection is merged into the stored value, which keeps
                // codes joined by |; the set union drops duplicates and keeps first-seen order, so
                // a stored a|b merged with c becomes a|b|c.
                if (!faceUserCodes.isNullOrEmpty()) {
                    preference.write(
                        (preference.read().split("|").toSet() + faceUserCodes)
                            .joinToString("|")
                    )
                    AppHolder.app
                }
                val fingerprintUserCodes = item.fingerprintUserCodes
                if (!fingerprintUserCodes.isNullOrEmpty()) {
                    preference.write(
                        (preference.read().split("|").toSet() + fingerprintUserCodes)
                            .joinToString("|")
                    )
                    AppHolder.app
                }
                return Unit
            }
            26 -> {
                // Empty paths and paths with no file on disk are skipped; only existing files go
                // through FileMd5Checker.check.
                for (path in callback as Set<String>) {
                    if (TextUtils.isEmpty(path)) {
                        continue
                    }
                    val file = File(path)
                    if (file.exists()) {
                        FileMd5Checker.check(file)
                        AppHolder.app
                        continue
                    }
                    AppHolder.app
                }
                return Unit
            }
            27 -> {
                val ref = callback as Ref.ObjectRef<Set<String>>
                val preference = PendingCodeStore.preference
                // Hands the stored codes to the caller through the ref, then clears the
                // preference; reading before writing keeps codes merged by branch 25 up to this
                // point.
                ref.element = preference.read().split("|").toSet()
                preference.write(emptySet<String>().joinToString("|"))
                return Unit
            }
            28 -> {
                val grammarHolder = callback as GrammarHolder
                return "Unexpected end of input: yet to parse '" + grammarHolder.pending + '\''
            }
            else -> {
                val layout = callback as PopupLayout
                // True only when the attached check passes and popupContentSize is set.
                return PopupLayout.h(layout)
                    ?.takeIf { it.isAttached() } != null &&
                    layout.popupContentSize != null
            }
        }
    }
}
