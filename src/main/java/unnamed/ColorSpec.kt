/*
 * Dispatches on kind to run one of many unrelated two-argument operations through a single
 * Function2. Most branches save text style values for a SaveScope: they either return a wrapped
 * primitive or build a positional list through TextSavers and ExtraSavers. Other branches resolve
 * serializers for generic classes, restart composable content with a UiComposer, extract item
 * keys, register a PAG font, launch a feature, or downscale and re-encode a sticker image file.
 * Each branch casts both arguments to the types it expects, so arguments that don't match the kind
 * fail with a cast exception. Kinds 0 to 28 have their own branches, and every other value falls
 * through to the bar content composable.
 */
package unnamed

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.util.Log
import java.io.File
import java.io.FileOutputStream
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt
import kotlin.reflect.KClass
import org.libpag.PAGFont

/**
 * Holds several small two-argument lambdas in one class; [kind] selects which one [invoke] runs.
 */
class ColorSpec(@JvmField val kind: Byte) : Function2<Any?, Any?, Any?> {

    /**
     * The extra Int is accepted and discarded, so an instance built this way behaves exactly like
     * one built from kind alone.
     */
    constructor(kind: Byte, @Suppress("UNUSED_PARAMETER") ignored: Int) : this(kind)

    /**
     * The result type depends on kind: a primitive or list for the save branches, a serializer or
     * null, Unit for composable restarts, a File or null for image processing, a key, a font
     * family name or null, or whatever FeatureLauncher.launch returns.
     */
    override fun invoke(first: Any?, second: Any?): Any? {
        return when (kind.toInt()) {
            // Kinds 0, 1, 2, 3, 5, 9, 10 and 12 share one shape: the scope is only cast, never
            // used, and the saved form is the wrapped value itself.
            0 -> {
                first as SaveScope
                (second as LineBreakStrategyValue).value
            }
            1 -> {
                first as SaveScope
                (second as LineBreakStrictnessValue).value
            }
            2 -> {
                first as SaveScope
                (second as WordBreakValue).value
            }
            3 -> {
                first as SaveScope
                (second as TextFlagsValue).value
            }
            4 -> {
                val scope = first as SaveScope
                val style = second as ParagraphStyleSpec
                // The paragraph style is saved as a nine-entry list whose meaning is purely
                // positional. Fields without their own object type are first wrapped in value
                // wrappers such as TextAlignValue so that the matching saver accepts them.
                arrayListOf(
                    TextSavers.save(TextAlignValue(style.textAlign), TextSavers.textAlignSaver, scope),
                    TextSavers.save(TextDirectionValue(style.textDirection), TextSavers.textDirectionSaver, scope),
                    TextSavers.save(TextUnitValue(style.lineHeight), TextSavers.textUnitSaver, scope),
                    TextSavers.save(style.textIndent, TextSavers.textIndentSaver, scope),
                    TextSavers.save(style.platformStyle, ExtraSavers.platformStyleSaver, scope),
                    TextSavers.save(style.lineHeightStyle, TextSavers.lineHeightStyleSaver, scope),
                    TextSavers.save(LineBreakValue(style.lineBreak), ExtraSavers.lineBreakSaver, scope),
                    TextSavers.save(HyphensValue(style.hyphens), TextSavers.hyphensSaver, scope),
                    TextSavers.save(style.textMotion, ExtraSavers.textMotionSaver, scope),
                )
            }
            5 -> {
                first as SaveScope
                (second as FontModeValue).value
            }
            6 -> {
                val scope = first as SaveScope
                val style = second as SpanStyleSpec
                val colorSaver = TextSavers.colorSaver
                val textUnitSaver = TextSavers.textUnitSaver
                // The span style becomes a fourteen-entry positional list. Foreground and
                // background colors share colorSaver, and font size and letter spacing share
                // textUnitSaver. The font feature settings are stored unchanged, without a saver.
                arrayListOf(
                    TextSavers.save(ColorValue(style.foregroundStyle.color()), colorSaver, scope),
                    TextSavers.save(TextUnitValue(style.fontSize), textUnitSaver, scope),
                    TextSavers.save(style.fontWeight, TextSavers.fontWeightSaver, scope),
                    TextSavers.save(style.fontStyle, TextSavers.fontStyleSaver, scope),
                    TextSavers.save(style.fontSynthesis, TextSavers.fontSynthesisSaver, scope),
                    // the font family is not saved; -1 keeps its slot
                    -1,
                    style.fontFeatureSettings,
                    TextSavers.save(TextUnitValue(style.letterSpacing), textUnitSaver, scope),
                    TextSavers.save(style.baselineShift, TextSavers.baselineShiftSaver, scope),
                    TextSavers.save(style.textGeometricTransform, TextSavers.textGeometricTransformSaver, scope),
                    TextSavers.save(style.localeList, TextSavers.localeListSaver, scope),
                    TextSavers.save(ColorValue(style.background), colorSaver, scope),
                    TextSavers.save(style.textDecoration, TextSavers.textDecorationSaver, scope),
                    TextSavers.save(style.shadow, TextSavers.shadowSaver, scope),
                )
            }
            7 -> {
                val scope = first as SaveScope
                val styles = second as LinkStyleSet
                val styleSaver = TextSavers.spanStyleSaver
                // All four interaction states go through the same span style saver, in the order
                // default, focused, hovered, pressed.
                arrayListOf(
                    TextSavers.save(styles.style, styleSaver, scope),
                    TextSavers.save(styles.focusedStyle, styleSaver, scope),
                    TextSavers.save(styles.hoveredStyle, styleSaver, scope),
                    TextSavers.save(styles.pressedStyle, styleSaver, scope),
                )
            }
            8 -> {
                val scope = first as SaveScope
                val tag = second as AnnotatedTag
                // The tag text is stored raw, and its kind goes through the tag kind saver, giving
                // a two-entry list.
                arrayListOf(
                    tag.text,
                    TextSavers.save(TagKindValue(tag.kind), ExtraSavers.tagKindSaver, scope),
                )
            }
            9 -> {
                first as SaveScope
                (second as TagKindValue).value
            }
            10 -> {
                first as SaveScope
                (second as LineBreakValue).value
            }
            11 -> {
                val scope = first as SaveScope
                val segment = second as StyledSegment
                // The segment type comes first and the content second. Swapping them would change
                // the saved layout.
                arrayListOf(
                    TextSavers.save(SegmentTypeValue(segment.segmentType), ExtraSavers.segmentTypeSaver, scope),
                    segment.content,
                )
            }
            12 -> {
                first as SaveScope
                (second as SegmentTypeValue).value
            }
            13 -> {
                // Only the locale's language tag string is stored, not the object.
                first as SaveScope
                (second as LocaleSpec).locale.toLanguageTag()
            }
            14 -> {
                val kClass = first as KClass<*>
                val typeArguments = second as List<*>
                // The true flag is passed through to the resolver. The !! throws if no serializers
                // come back for the type arguments, so this branch never returns null for that
                // reason.
                val serializers = SerializerResolver.serializersForParameters(
                    EmptySerialModule.instance,
                    typeArguments,
                    true,
                )!!
                // This yields null when the class has no parametrized serializer.
                SerializerResolver.parametrizedSerializerOrNull(
                    kClass,
                    serializers,
                    CapturedListLambdas(typeArguments, 3),
                )
            }
            15 -> {
                val kClass = first as KClass<*>
                val typeArguments = second as List<*>
                val serializers = SerializerResolver.serializersForParameters(
                    EmptySerialModule.instance,
                    typeArguments,
                    true,
                )!!
                val serializer = SerializerResolver.parametrizedSerializerOrNull(
                    kClass,
                    serializers,
                    CapturedListLambdas(typeArguments, 4),
                )
                // This is the same lookup as kind 14, but a found serializer is wrapped to also
                // accept null values; a missing one still gives null.
                if (serializer != null) SerializerNullability.nullable(serializer) else null
            }
            16 -> {
                val composer = first as UiComposer
                second as Int
                // The Int argument is cast but unused, and updateChangedFlags(1) is passed as the
                // changed flags instead. Kinds 16 and 20 to 27, and the default branch, follow
                // this same pattern.
                MainComposables.MainContent(ComposeFlags.updateChangedFlags(1), composer)
                Unit
            }
            17 -> {
                // Downscales the image so its longer side is at most 512 px, applies the EXIF
                // orientation and writes the result next to the source file.
                val file = first as File
                val requestedFormat = second as StickerImageFormat
                // With inJustDecodeBounds, only the dimensions are read. If decoding throws or
                // fails, outWidth and outHeight stay non-positive, the checks below skip all
                // processing, and the branch returns null.
                val boundsOptions = BitmapFactory.Options()
                boundsOptions.inJustDecodeBounds = true
                runCatching { BitmapFactory.decodeFile(file.absolutePath, boundsOptions) }
                val outWidth = boundsOptions.outWidth
                var processed: ProcessedImage? = null
                if (outWidth > 0) {
                    val outHeight = boundsOptions.outHeight
                    if (outHeight > 0) {
                        val sourceSize = PixelSize(outWidth, outHeight)
                        // The EXIF Orientation tag is read with a default of 1. Any read failure
                        // is also treated as 1, the upright case.
                        val orientation = runCatching {
                            ExifReader(file.absolutePath).readIntAttribute(1, "Orientation")
                        }.getOrDefault(1)
                        // Fast path: an image that is already at most 512 px on its longer side
                        // and upright is returned as the original file, untouched.
                        if (max(outWidth, outHeight) <= 512 && orientation == 1) {
                            processed = ProcessedImage(file, sourceSize)
                        } else {
                            val decodeOptions = BitmapFactory.Options()
                            // This picks the largest power-of-two sample size that keeps the
                            // decoded longer side at 512 or more. For example, with 3000x2000, the
                            // longer side is halved to 1500 (size 2), then to 750 (size 4), then
                            // to 375, which stops the loop; size 4 decodes about 750x500.
                            var largestSide = max(outWidth, outHeight)
                            var sampleSize = 1
                            while (true) {
                                largestSide /= 2
                                if (largestSide < 512) {
                                    break
                                }
                                sampleSize *= 2
                            }
                            decodeOptions.inSampleSize = sampleSize
                            decodeOptions.inPreferredConfig = Bitmap.Config.ARGB_8888
                            val decoded = runCatching {
                                BitmapFactory.decodeFile(file.absolutePath, decodeOptions)
                            }.getOrNull()
                            if (decoded != null) {
                                // rotation in degrees and whether to mirror horizontally
                                val transform: Pair<Float, Boolean>? = when (orientation) {
                                    2 -> 0.0f to true
                                    3 -> 180.0f to false
                                    4 -> 180.0f to true
                                    5 -> 270.0f to true
                                    6 -> 90.0f to false
                                    7 -> 90.0f to true
                                    8 -> 270.0f to false
                                    else -> null
                                }
                                var oriented: Bitmap? = null
                                if (transform != null) {
                                    val matrix = Matrix()
                                    // postScale is applied after postRotate, so the mirror acts on
                                    // the already-rotated image.
                                    matrix.postRotate(transform.first)
                                    if (transform.second) {
                                        matrix.postScale(-1.0f, 1.0f)
                                    }
                                    oriented = runCatching {
                                        Bitmap.createBitmap(decoded, 0, 0, decoded.width, decoded.height, matrix, true)
                                    }.getOrNull()
                                    // createBitmap can return the same bitmap when nothing
                                    // changes. The decoded bitmap is freed only when a distinct
                                    // bitmap replaced it; if rotation failed, decoded is kept and
                                    // used below.
                                    if (oriented != null && oriented !== decoded) {
                                        decoded.recycle()
                                    }
                                }
                                val rotated = oriented ?: decoded
                                val width = rotated.width
                                val height = rotated.height
                                // The longer side is capped at 512 while keeping the aspect ratio,
                                // and never scaled up. For example, 750x500 gives scale 512/750,
                                // about 0.683, which yields 512x341. A side is never rounded below
                                // 1.
                                val targetSize = if (width > 0 && height > 0) {
                                    val scale = min(1.0f, 512.0f / max(width, height))
                                    PixelSize(
                                        (width * scale).roundToInt().coerceAtLeast(1),
                                        (height * scale).roundToInt().coerceAtLeast(1),
                                    )
                                } else {
                                    PixelSize(width, height)
                                }
                                val targetHeight = targetSize.height
                                val targetWidth = targetSize.width
                                val scaled: Bitmap
                                // No scaled copy is made when the size already matches, which is
                                // also why later recycling compares references.
                                if (rotated.width == targetWidth && rotated.height == targetHeight) {
                                    scaled = rotated
                                } else {
                                    val resized = runCatching {
                                        Bitmap.createScaledBitmap(rotated, targetWidth, targetHeight, true)
                                    }.getOrNull()
                                    // If scaling fails, every bitmap still held is freed, and the
                                    // return exits invoke with null, leaving the source file
                                    // unchanged.
                                    if (resized == null) {
                                        if (rotated !== decoded) {
                                            rotated.recycle()
                                        }
                                        decoded.recycle()
                                        return null
                                    }
                                    scaled = resized
                                }
                                // Images with alpha are always PNG at quality 100. JPEG at 95 is
                                // used only for opaque images when JPEG was requested, and
                                // everything else falls back to PNG.
                                val spec = if (scaled.hasAlpha()) {
                                    EncodeSpec(StickerImageFormat.PNG, Bitmap.CompressFormat.PNG, 100)
                                } else if (requestedFormat == StickerImageFormat.JPEG) {
                                    EncodeSpec(StickerImageFormat.JPEG, Bitmap.CompressFormat.JPEG, 95)
                                } else {
                                    EncodeSpec(StickerImageFormat.PNG, Bitmap.CompressFormat.PNG, 100)
                                }
                                val extension = spec.format.extension
                                val parentFile = file.absoluteFile.parentFile
                                // When the chosen extension matches the requested format's
                                // extension, the source file is overwritten in place. Otherwise a
                                // sibling with the same base name and the new extension is
                                // written, for example a.jpg becomes a.png.
                                val target = if (extension == requestedFormat.extension) {
                                    file
                                } else {
                                    File(parentFile, "${file.nameWithoutExtension}.$extension")
                                }
                                val written = runCatching {
                                    // Output goes to a temp file in the same directory and is then
                                    // moved onto the target. A failed compress (the check throws)
                                    // or a failed move therefore never leaves a half-written
                                    // target.
                                    val tempFile = File.createTempFile(file.name + ".scaled.", ".tmp", parentFile)
                                    try {
                                        FileOutputStream(tempFile).use { stream ->
                                            check(scaled.compress(spec.compressFormat, spec.quality, stream))
                                            stream.flush()
                                        }
                                        val move = FileOperations(18)
                                        val moveResult = runCatching { move(tempFile, target) }
                                        // A move failure deletes the temp file. The check then
                                        // throws, so written becomes a failure and the branch ends
                                        // with null.
                                        if (moveResult.exceptionOrNull() != null) {
                                            tempFile.delete()
                                        }
                                        check(moveResult.isSuccess) { "cannot move " + tempFile.name }
                                        // The source is removed only when the output went to a
                                        // different path. Failing to delete it just logs a warning
                                        // and still counts as success.
                                        if (file.absoluteFile != target.absoluteFile && file.exists() && !file.delete()) {
                                            Log.w(
                                                "StickerImageProcessor",
                                                "could not remove original source " + file.name +
                                                    "; keeping processed output",
                                            )
                                        }
                                        ProcessedImage(target, targetSize)
                                    } finally {
                                        // This runs on every path, so no temp file is left over
                                        // even if the move leaves a copy behind.
                                        tempFile.delete()
                                    }
                                }
                                // Any exception inside the write block becomes null here.
                                processed = written.getOrNull()
                                // Each intermediate bitmap is recycled exactly once. When rotated
                                // is a separate bitmap, decoded was already recycled above, which
                                // is why decoded is recycled here only when it is the same object
                                // as rotated.
                                if (scaled !== rotated) {
                                    scaled.recycle()
                                }
                                if (rotated !== decoded) {
                                    rotated.recycle()
                                }
                                if (rotated === decoded) {
                                    decoded.recycle()
                                }
                            }
                        }
                    }
                }
                // The result is the original file on the fast path, the written target on success,
                // and null on any decode or write failure.
                processed?.file
            }
            18 -> {
                // The Int (an index) is ignored, and the item's own key is returned.
                first as Int
                (second as KeyedItem).key
            }
            19 -> {
                val fontPath = first as String
                val familyName = second as String
                // The font is registered with PAG under the given family name and the style
                // "Regular". Any exception gives null.
                val font = runCatching {
                    PAGFont.RegisterFont(fontPath, 0, familyName, "Regular")
                }.getOrNull()
                val fontFamily = font?.fontFamily
                // A null or blank family name from registration is reported as null, so callers
                // get either a usable name or null.
                if (fontFamily != null && !fontFamily.isBlank()) fontFamily else null
            }
            20 -> {
                val composer = first as UiComposer
                second as Int
                PanelComposables.PanelContent(ComposeFlags.updateChangedFlags(1), composer)
                Unit
            }
            21 -> {
                val composer = first as UiComposer
                second as Int
                CardComposables.CardPlaceholder(ComposeFlags.updateChangedFlags(1), composer)
                Unit
            }
            22 -> {
                val composer = first as UiComposer
                second as Int
                CardComposables.CardContent(ComposeFlags.updateChangedFlags(1), composer)
                Unit
            }
            23 -> {
                val composer = first as UiComposer
                second as Int
                CardComposables.CardContent(ComposeFlags.updateChangedFlags(1), composer)
                // This is the same call as kind 22.
                Unit
            }
            24 -> {
                val composer = first as UiComposer
                second as Int
                SheetComposables.SheetContent(ComposeFlags.updateChangedFlags(1), composer)
                Unit
            }
            25 -> {
                val composer = first as UiComposer
                second as Int
                SheetComposables.SheetPlaceholder(ComposeFlags.updateChangedFlags(1), composer)
                Unit
            }
            26 -> {
                val composer = first as UiComposer
                second as Int
                ToolComposables.ToolContent(ComposeFlags.updateChangedFlags(1), composer)
                Unit
            }
            27 -> {
                val composer = first as UiComposer
                second as Int
                ToolComposables.ToolPlaceholder(ComposeFlags.updateChangedFlags(1), composer)
                Unit
            }
            28 -> {
                first as FeatureLauncher
                val activity = second as Activity
                // The FeatureLauncher argument is only cast. Launching goes through the
                // companion-level launch with the activity and a fixed feature key.
                FeatureLauncher.launch(activity, "talking_photo_generate")
            }
            else -> {
                val composer = first as UiComposer
                second as Int
                // This handles every kind outside 0 to 28.
                BarComposables.BarContent(ComposeFlags.updateChangedFlags(1), composer)
                Unit
            }
        }
    }
}
