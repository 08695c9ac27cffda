/*
 * Maps avatar category and quality pairs to preset keys and display labels, reads per-frame
 * durations out of an animated WebP byte array, and holds a lazily built grey info icon plus six
 * prebuilt composable lambdas. These parts share no state. The only mutable field is the icon
 * cache, which is filled the first time InfoDark is read.
 */
package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

object AvatarPresets {

    /**
     * Accepts nulls: a null category or quality, or any pair not listed, yields an empty string.
     * CARTOON and ANIMAL list only FAST and FLAGSHIP, so (CARTOON, STANDARD) also gives an empty
     * string, while (HUMAN, FAST) gives human_lite.
     */
    fun presetKey(category: MediaType2?, quality: PresetQuality?): String {
        return when (category) {
            MediaType2.HUMAN -> when (quality) {
                PresetQuality.FAST -> "human_lite"
                PresetQuality.STANDARD -> "human_standard"
                PresetQuality.FLAGSHIP -> "human_flagship"
                else -> ""
            }
            MediaType2.CARTOON -> when (quality) {
                PresetQuality.FAST -> "cartoon"
                PresetQuality.FLAGSHIP -> "cartoon_flagship"
                else -> ""
            }
            MediaType2.ANIMAL -> when (quality) {
                PresetQuality.FAST -> "animal"
                PresetQuality.FLAGSHIP -> "animal_flagship"
                else -> ""
            }
            else -> ""
        }
    }

    /**
     * Non-null inputs and an exhaustive when give a label for each of the nine category and
     * quality pairs, with no empty fallback.
     */
    fun presetDisplayName(category: MediaType2, quality: PresetQuality): String {
        return when (category) {
            MediaType2.HUMAN -> when (quality) {
                PresetQuality.FAST -> "人像-极速模式"
                PresetQuality.STANDARD -> "人像-专业模式"
                PresetQuality.FLAGSHIP -> "人像-旗舰模式"
            }
            MediaType2.CARTOON -> when (quality) {
                PresetQuality.FAST -> "动画-极速模式"
                PresetQuality.STANDARD -> "动画-专业模式"
                PresetQuality.FLAGSHIP -> "动画-旗舰模式"
            }
            MediaType2.ANIMAL -> when (quality) {
                PresetQuality.FAST -> "动物-极速模式"
                PresetQuality.STANDARD -> "动物-专业模式"
                PresetQuality.FLAGSHIP -> "动物-旗舰模式"
            }
        }
    }

    /**
     * Walks the RIFF chunks of a WebP file and collects the display duration of each ANMF frame in
     * file order. It returns null for input that is not RIFF/WEBP, that is malformed, or that has
     * no animation frames.
     */
    fun parseAnimatedWebpFrames(bs: ByteArray): ArrayList<Int>? {
        val ascii = Charsets.US_ASCII
        if (bs.size < 16) return null
        val riff = String(bs, 0, 4, ascii)
        val webp = String(bs, 8, 4, ascii)
        if (riff != "RIFF" || webp != "WEBP") return null

        val durations = ArrayList<Int>()
        var off = 12
        // Each chunk header is a four-character id followed by a four-byte little-endian payload
        // length, so a loop step needs at least 8 bytes left.
        while (off + 8 <= bs.size) {
            val chunkId = String(bs, off, 4, Charsets.US_ASCII)
            val chunkLen = ((bs[off + 4].toInt() and 0xFF) or
                ((bs[off + 5].toInt() and 0xFF) shl 8) or
                ((bs[off + 6].toInt() and 0xFF) shl 16) or
                ((bs[off + 7].toInt() and 0xFF) shl 24))

            // A length with the top bit set turns negative as an Int, and such input is rejected
            // instead of walked.
            if (chunkLen < 0) return null

            if (chunkId == "ANMF") {
                // The ANMF payload starts with four 3-byte fields, so the 24-bit little-endian
                // duration sits 12 bytes in, at off + 20; this check ensures its three bytes
                // exist.
                if (off + 20 + 3 > bs.size) return null
                val durationOff = off + 8 + 12
                val duration = (bs[durationOff].toInt() and 0xFF) or
                    ((bs[durationOff + 1].toInt() and 0xFF) shl 8) or
                    ((bs[durationOff + 2].toInt() and 0xFF) shl 16)
                durations.add(duration)
            }

            // Computed as a Long so that a large length cannot overflow, and an odd payload skips
            // one pad byte: off 12 with length 5 gives 12 + 8 + 5 + 1 = 26.
            val next = off.toLong() + 8 + chunkLen + (chunkLen and 1)
            // A chunk that runs past the end stops the walk but keeps the durations already found.
            if (next > bs.size) break
            off = next.toInt()
        }
        // A still WebP with no ANMF chunks also returns null, so callers get a list only when at
        // least one frame was read.
        return if (durations.isNotEmpty()) durations else null
    }

    private var infoDarkIcon: ImageVector? = null
    /**
     * The first read builds the icon through _build, which stores it, so later reads return the
     * same instance.
     */
    val InfoDark: ImageVector get() = infoDarkIcon ?: _build("InfoDark")

    private fun _build(name: String): ImageVector {
        val result = ImageVector.Builder(
            name = name,
            defaultWidth = 13.dp, defaultHeight = 13.dp,
            viewportWidth = 13f, viewportHeight = 13f
        ).apply {
            // One grey path of four subpaths in a 13-unit viewport: a small dot below a rounded
            // vertical bar, then two concentric circles wound in opposite directions, so the
            // default nonzero fill leaves a ring one unit wide.
            path(fill = SolidColor(Color(0xFF73737D))) {
                moveTo(6.333f, 9.487f)
                curveTo(6.486f, 9.487f, 6.614f, 9.436f, 6.717f, 9.332f)
                curveTo(6.82f, 9.229f, 6.872f, 9.101f, 6.872f, 8.949f)
                curveTo(6.872f, 8.796f, 6.82f, 8.668f, 6.717f, 8.565f)
                curveTo(6.614f, 8.462f, 6.486f, 8.41f, 6.333f, 8.41f)
                curveTo(6.181f, 8.41f, 6.053f, 8.462f, 5.95f, 8.565f)
                curveTo(5.846f, 8.668f, 5.795f, 8.796f, 5.795f, 8.949f)
                curveTo(5.795f, 9.101f, 5.846f, 9.229f, 5.95f, 9.332f)
                curveTo(6.053f, 9.436f, 6.181f, 9.487f, 6.333f, 9.487f)
                close()
                moveTo(6.333f, 7.051f)
                curveTo(6.475f, 7.051f, 6.594f, 7.003f, 6.69f, 6.907f)
                curveTo(6.785f, 6.812f, 6.833f, 6.693f, 6.833f, 6.551f)
                verticalLineTo(3.551f)
                curveTo(6.833f, 3.41f, 6.785f, 3.291f, 6.689f, 3.195f)
                curveTo(6.594f, 3.099f, 6.475f, 3.051f, 6.333f, 3.051f)
                curveTo(6.191f, 3.051f, 6.073f, 3.099f, 5.977f, 3.195f)
                curveTo(5.881f, 3.291f, 5.833f, 3.41f, 5.833f, 3.551f)
                verticalLineTo(6.551f)
                curveTo(5.833f, 6.693f, 5.881f, 6.812f, 5.977f, 6.907f)
                curveTo(6.073f, 7.003f, 6.192f, 7.051f, 6.333f, 7.051f)
                close()
                moveTo(6.334f, 12.667f)
                curveTo(5.458f, 12.667f, 4.635f, 12.5f, 3.864f, 12.168f)
                curveTo(3.094f, 11.836f, 2.423f, 11.384f, 1.853f, 10.814f)
                curveTo(1.283f, 10.245f, 0.831f, 9.574f, 0.499f, 8.804f)
                curveTo(0.166f, 8.034f, 0f, 7.21f, 0f, 6.334f)
                curveTo(0f, 5.458f, 0.166f, 4.635f, 0.499f, 3.864f)
                curveTo(0.831f, 3.094f, 1.282f, 2.423f, 1.852f, 1.853f)
                curveTo(2.422f, 1.283f, 3.092f, 0.831f, 3.863f, 0.499f)
                curveTo(4.633f, 0.166f, 5.456f, 0f, 6.332f, 0f)
                curveTo(7.208f, 0f, 8.032f, 0.166f, 8.802f, 0.499f)
                curveTo(9.573f, 0.831f, 10.244f, 1.282f, 10.814f, 1.852f)
                curveTo(11.384f, 2.422f, 11.835f, 3.092f, 12.168f, 3.863f)
                curveTo(12.5f, 4.633f, 12.667f, 5.456f, 12.667f, 6.332f)
                curveTo(12.667f, 7.208f, 12.5f, 8.032f, 12.168f, 8.802f)
                curveTo(11.836f, 9.573f, 11.384f, 10.244f, 10.814f, 10.814f)
                curveTo(10.245f, 11.384f, 9.574f, 11.835f, 8.804f, 12.168f)
                curveTo(8.034f, 12.5f, 7.21f, 12.667f, 6.334f, 12.667f)
                close()
                moveTo(6.333f, 11.667f)
                curveTo(7.822f, 11.667f, 9.083f, 11.15f, 10.117f, 10.117f)
                curveTo(11.15f, 9.083f, 11.667f, 7.822f, 11.667f, 6.333f)
                curveTo(11.667f, 4.844f, 11.15f, 3.583f, 10.117f, 2.55f)
                curveTo(9.083f, 1.517f, 7.822f, 1.0f, 6.333f, 1.0f)
                curveTo(4.844f, 1.0f, 3.583f, 1.517f, 2.55f, 2.55f)
                curveTo(1.517f, 3.583f, 1.0f, 4.844f, 1.0f, 6.333f)
                curveTo(1.0f, 7.822f, 1.517f, 9.083f, 2.55f, 10.117f)
                curveTo(3.583f, 11.15f, 4.844f, 11.667f, 6.333f, 11.667f)
                close()
            }
        }.build()
        infoDarkIcon = result
        return result
    }

    /**
     * Six values created once when the object initializes; each pairs its own integer key with a
     * lambda instance and passes false as the third argument.
     */
    val styleTokenA = ComposableLambda2(497385554, AiAvatarLambda(23), false)
    val styleTokenB = ComposableLambda2(-1110914634, ComposableContentLambda5(12), false)
    val styleTokenC = ComposableLambda2(2068084536, ComposableContentLambda5(13), false)
    val styleTokenD = ComposableLambda2(1715681010, ComposableContentLambda5(14), false)
    val styleTokenE = ComposableLambda2(11671513, AiAvatarLambda(24), false)
    val styleTokenF = ComposableLambda2(-337115049, ComposableContentLambda5(15), false)
}
