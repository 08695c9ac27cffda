/*
 * Holds standalone helpers whose only shared state is the icon cache. A marker is turned into a
 * removal-project record, or null when it is unknown. The vector icon is built from one path on
 * first read and then served from that cache. The line search helpers scan text character by
 * character for newline boundaries.
 */
package unnamed

import com.rennovel.vlogger.android.bi.airemoval.RemovalProjectCreate

/**
 * Looks up target type and scene separately; a marker outside MARKER_A to MARKER_F logs through
 * Logger3.noMatch and returns null. Example: MARKER_D gives manual_subtitle_box and scene text.
 */
fun MarkerValue.toRemovalProject(projectId: String, entrySource: String, watermarksNum: Int?): RemovalProjectCreate? {
    val ref = this
    val markerF = MarkerValue.MARKER_F
    val markerE = MarkerValue.MARKER_E
    val markerD = MarkerValue.MARKER_D
    val markerA = MarkerValue.MARKER_A
    val markerB = MarkerValue.MARKER_B
    val companion = RemovalProjectCreate.Companion
    val markerC = MarkerValue.MARKER_C
    val targetType = when {
        ref == markerC -> "auto_package"
        ref == markerB -> "auto_watermark"
        ref == markerA -> "auto_text"
        ref == markerD -> "manual_subtitle_box"
        ref == markerE -> "manual_free_box"
        ref == markerF -> "manual_watermark_sample"
        else -> {
            Logger3.noMatch()
            return null
        }
    }
    // Three markers share the text scene, so only targetType tells them apart.
    val scene = when (this) {
        MarkerValue.MARKER_C -> "package"
        MarkerValue.MARKER_B -> "auto_watermark"
        MarkerValue.MARKER_F -> "watermark"
        MarkerValue.MARKER_A, MarkerValue.MARKER_D, MarkerValue.MARKER_E -> "text"
        else -> {
            Logger3.noMatch()
            return null
        }
    }
    return RemovalProjectCreate(projectId, entrySource, targetType, scene, watermarksNum)
}

/**
 * Null until IconReshapeEyeSize is first read; resetting it to null makes the next read rebuild
 * the icon.
 */
var eyeIconCache: OverlayStyle? = null

val IconReshapeEyeSize: OverlayStyle
    get() {
        val cached = eyeIconCache
        if (cached != null) {
            return cached
        }
        val builder = ImageVectorBuilder("IconReshapeEyeSize", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224)
        val fill = SolidColorBrush(ColorValue.black)
        val defaultNodes = PathDefaults.emptyNodes
        // One path of six closed subpaths, each begun by the start point or a moveTo, with
        // coordinates between 1.5 and 22.5.
        val path = pathFromPointsBuilder(22.0f, 18.5f).apply {
            curveTo(22.276f, 18.5f, 22.5f, 18.724f, 22.5f, 19f)
            verticalLineTo(22f)
            curveTo(22.5f, 22.276f, 22.276f, 22.5f, 22f, 22.5f)
            horizontalLineTo(19f)
            curveTo(18.724f, 22.5f, 18.5f, 22.276f, 18.5f, 22f)
            curveTo(18.5f, 21.724f, 18.724f, 21.5f, 19f, 21.5f)
            horizontalLineTo(20.793f)
            lineTo(18.646f, 19.354f)
            curveTo(18.451f, 19.158f, 18.451f, 18.842f, 18.646f, 18.646f)
            curveTo(18.842f, 18.451f, 19.158f, 18.451f, 19.354f, 18.646f)
            lineTo(21.5f, 20.793f)
            verticalLineTo(19f)
            curveTo(21.5f, 18.724f, 21.724f, 18.5f, 22f, 18.5f)
            close()
            moveTo(12f, 4.25f)
            curveTo(16.471f, 4.25f, 19.407f, 6.901f, 21.024f, 8.992f)
            curveTo(22.406f, 10.778f, 22.406f, 13.222f, 21.024f, 15.008f)
            curveTo(19.407f, 17.098f, 16.471f, 19.75f, 12f, 19.75f)
            curveTo(7.529f, 19.75f, 4.593f, 17.098f, 2.976f, 15.008f)
            curveTo(1.594f, 13.222f, 1.594f, 10.778f, 2.976f, 8.992f)
            curveTo(4.593f, 6.901f, 7.529f, 4.25f, 12f, 4.25f)
            close()
            moveTo(12f, 5.75f)
            curveTo(8.188f, 5.75f, 5.641f, 7.999f, 4.162f, 9.91f)
            curveTo(3.199f, 11.155f, 3.199f, 12.845f, 4.162f, 14.09f)
            curveTo(5.641f, 16.001f, 8.188f, 18.25f, 12f, 18.25f)
            curveTo(15.812f, 18.25f, 18.359f, 16.001f, 19.838f, 14.09f)
            curveTo(20.801f, 12.845f, 20.801f, 11.155f, 19.838f, 9.91f)
            curveTo(18.359f, 7.999f, 15.812f, 5.75f, 12f, 5.75f)
            close()
            moveTo(12f, 8.5f)
            curveTo(13.933f, 8.5f, 15.5f, 10.067f, 15.5f, 12f)
            curveTo(15.5f, 13.933f, 13.933f, 15.5f, 12f, 15.5f)
            curveTo(10.067f, 15.5f, 8.5f, 13.933f, 8.5f, 12f)
            curveTo(8.5f, 10.067f, 10.067f, 8.5f, 12f, 8.5f)
            close()
            moveTo(12f, 9.7f)
            curveTo(10.73f, 9.7f, 9.7f, 10.73f, 9.7f, 12f)
            curveTo(9.7f, 13.27f, 10.73f, 14.3f, 12f, 14.3f)
            curveTo(13.27f, 14.3f, 14.3f, 13.27f, 14.3f, 12f)
            curveTo(14.3f, 10.73f, 13.27f, 9.7f, 12f, 9.7f)
            close()
            moveTo(5f, 1.5f)
            curveTo(5.276f, 1.5f, 5.5f, 1.724f, 5.5f, 2f)
            curveTo(5.5f, 2.276f, 5.276f, 2.5f, 5f, 2.5f)
            horizontalLineTo(3.207f)
            lineTo(5.354f, 4.646f)
            curveTo(5.549f, 4.842f, 5.549f, 5.158f, 5.354f, 5.354f)
            curveTo(5.158f, 5.549f, 4.842f, 5.549f, 4.646f, 5.354f)
            lineTo(2.5f, 3.207f)
            verticalLineTo(5f)
            curveTo(2.5f, 5.276f, 2.276f, 5.5f, 2f, 5.5f)
            curveTo(1.724f, 5.5f, 1.5f, 5.276f, 1.5f, 5f)
            verticalLineTo(2f)
            curveTo(1.5f, 1.724f, 1.724f, 1.5f, 2f, 1.5f)
            horizontalLineTo(5f)
            close()
        }
        // Adds all six subpaths as one path filled with the black brush built above.
        ImageVectorBuilder.addPath(builder, path.nodes, 0, fill, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f, 14336)
        // Caches the result before returning it, so later reads reuse the same instance.
        return builder.build().also { eyeIconCache = it }
    }

/**
 * Walks back until the previous character is a newline or position 0. Example: in "ab\ncd" with
 * index 4, position 3 follows the newline, so 3 is returned. index must not exceed length.
 */
fun CharSequence.findLineStart(index: Int): Int {
    var i = index
    while (i > 0) {
        if (this[i - 1] == '\n') break
        i--
    }
    return i
}

/**
 * Walks forward to the first newline at or after index, or to length. Example: in "ab\ncd" with
 * index 0, 2 is returned; index must not be negative.
 */
fun CharSequence.findLineEnd(index: Int): Int {
    var i = index
    while (i < length) {
        if (this[i] == '\n') break
        i++
    }
    return i
}

/**
 * Appends an AnimatedElement built on a spring spec with 400.0f to the wrapped receiver.
 */
fun AtomReference.withFadeIn(): AtomReference {
    val thresholds = ThresholdDefaults.thresholds
    val spec = SpringSpecs.create(400.0f, PackedIntPair(4294967297L), 1)
    return ModifierSupport.wrap(this).append(AnimatedElement(spec))
}
