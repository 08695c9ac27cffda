/*
 * Groups stateless byte and stream helpers with one lazily built vector icon. The icon property
 * turns two closed, filled subpaths into a 24 by 24 dp ImageVector on first read and keeps it in a
 * private field for later reads. The byte helpers hex-encode arrays, shorten a SHA-256 digest, and
 * XOR equal-length arrays, returning null on a length mismatch. createChannel copies a Ktor
 * OutgoingContent body into an OutputStream.
 */
package unnamed

import java.io.OutputStream
import java.security.MessageDigest
import kotlin.coroutines.CoroutineContext
import kotlin.io.use
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import io.ktor.client.call.UnsupportedContentTypeException
import io.ktor.http.content.OutgoingContent
import io.ktor.http.content.OutgoingContent.ByteArrayContent
import io.ktor.http.content.OutgoingContent.NoContent
import io.ktor.http.content.OutgoingContent.ReadChannelContent
import io.ktor.http.content.OutgoingContent.WriteChannelContent
import io.ktor.utils.io.jvm.javaio.copyTo
import io.ktor.utils.io.writer
import kotlinx.coroutines.GlobalScope

object IconFactory {

    /**
     * Lowercase hex characters indexed by nibble value 0 to 15; toHex looks up each half byte
     * here.
     */
    private val HEX_DIGITS = charArrayOf(
        '0', '1', '2', '3', '4', '5', '6', '7',
        '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'
    )
    /**
     * Null until the first read of IconWhitenTeeth, then holds the built vector.
     */
    private var cachedIconWhitenTeeth: ImageVector? = null
    val IconWhitenTeeth: ImageVector
        get() {
            // An early return on a cached value means the path data is built into an ImageVector
            // only on the first read.
            var accessor = cachedIconWhitenTeeth
            if (accessor != null) return accessor
            var accessor_ = Builder(name = "IconWhitenTeeth", defaultWidth = 24.0f.dp,
                defaultHeight = 24.0f.dp, viewportWidth = 24.0f, viewportHeight = 24.0f).apply {
                // The stroke is null, so the cap, join and miter settings have no visible effect;
                // only the solid fill draws.
                path(fill = ComposeJvm.SolidColor.newSolidColor(ColorValue.iconFill), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = StrokeCap.Butt, strokeLineJoin = StrokeJoin.Miter, strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.NonZero) { // (3.041, 8.191)
                    moveTo(3.041f, 8.191f); curveTo(3.193f, 4.529f, 7.519f, 2.673f, 10.276f, 5.088f)
                    curveTo(11.016f, 5.736f, 12.121f, 5.736f, 12.86f, 5.088f)
                    curveTo(14.097f, 4.005f, 15.65f, 3.783f, 17.0f, 4.196f); verticalLineTo(5.802f)
                    curveTo(16.029f, 5.326f, 14.797f, 5.386f, 13.849f, 6.216f)
                    curveTo(12.543f, 7.359f, 10.593f, 7.359f, 9.288f, 6.216f)
                    curveTo(7.479f, 4.632f, 4.64f, 5.849f, 4.54f, 8.252f)
                    lineTo(4.519f, 8.767f)
                    curveTo(4.391f, 11.859f, 4.935f, 14.944f, 6.111f, 17.807f)
                    lineTo(6.372f, 18.443f)
                    curveTo(6.761f, 19.39f, 8.085f, 19.439f, 8.544f, 18.524f)
                    lineTo(9.885f, 15.848f)
                    curveTo(10.58f, 14.463f, 12.557f, 14.463f, 13.252f, 15.848f)
                    lineTo(14.593f, 18.524f)
                    curveTo(15.052f, 19.439f, 16.375f, 19.39f, 16.765f, 18.443f)
                    lineTo(17.025f, 17.807f)
                    curveTo(17.918f, 15.634f, 18.446f, 13.334f, 18.593f, 11.0f)
                    horizontalLineTo(20.096f)
                    curveTo(19.947f, 13.53f, 19.381f, 16.024f, 18.413f, 18.377f)
                    lineTo(18.151f, 19.013f)
                    curveTo(17.273f, 21.15f, 14.287f, 21.262f, 13.252f, 19.195f)
                    lineTo(11.911f, 16.521f)
                    curveTo(11.769f, 16.24f, 11.367f, 16.24f, 11.226f, 16.521f)
                    lineTo(9.885f, 19.195f)
                    curveTo(8.849f, 21.262f, 5.864f, 21.15f, 4.985f, 19.013f)
                    lineTo(4.724f, 18.377f)
                    curveTo(3.465f, 15.314f, 2.883f, 12.014f, 3.02f, 8.705f)
                    lineTo(3.041f, 8.191f)
                    close()
                    moveTo(19.41f, 4.98f); curveTo(19.714f, 5.707f, 20.293f, 6.286f, 21.021f, 6.59f)
                    lineTo(22.0f, 7.0f); lineTo(21.021f, 7.41f); curveTo(20.293f, 7.715f, 19.714f, 8.293f, 19.41f, 9.021f)
                    lineTo(19.0f, 10.0f); lineTo(18.59f, 9.021f)
                    curveTo(18.286f, 8.293f, 17.707f, 7.715f, 16.979f, 7.41f)
                    lineTo(16.0f, 7.0f); lineTo(16.979f, 6.59f)
                    curveTo(17.707f, 6.286f, 18.286f, 5.707f, 18.59f, 4.98f)
                    lineTo(19.0f, 4.0f)
                    lineTo(19.41f, 4.98f)
                    close()
                }
            }.build()
            // Stored before returning so later reads take the early return above.
            cachedIconWhitenTeeth = accessor_
            return accessor_
        }

    /**
     * Hashes the whole input, writes each of the 32 digest bytes as two hex digits and keeps the
     * first 16 characters, which are the first 8 digest bytes. An empty input still hashes, so the
     * result always has 16 characters.
     */
    public fun digestPrefix(value: ByteArray): String = run {
        MessageDigest.getInstance("SHA-256").digest(value)
            .joinToString(separator = "") { "%02x".format(it) }
            .take(16)
    }


    @JvmStatic
    public fun ByteArray.toHex(): String {
        // Two output characters per byte, so an empty array yields an empty string.
        val result = CharArray(this.size * 2)
        for ((j, paragraphStart) in this.withIndex()) {
            // Masking with 0xFF maps the signed byte into 0..255, so byte -1 becomes 255 and gives
            // "ff". Without the mask, ushr on a negative Int would index past the table.
            val paragraphStart = paragraphStart.toInt() and 0xFF
            // The high nibble goes first. For 0x1A, which is 26, 26 ushr 4 is 1 and 26 and 0x0F is
            // 10, giving "1a".
            result[j * 2] = HEX_DIGITS[paragraphStart ushr 4]
            result[j * 2 + 1] = HEX_DIGITS[paragraphStart and 0x0F]
        }
        return result.joinToString("")
    }

    /**
     * Channel bodies are copied with a Long.MAX_VALUE limit, so copying runs until the source
     * channel ends. A WriteChannelContent body is written by a writer coroutine on the given
     * context, and its channel is drained here.
     */
    public suspend fun createChannel(w: OutgoingContent, output: OutputStream, context: CoroutineContext) {
        // use closes output after the write completes or throws, for every payload kind, including
        // NoContent.
        output.use { out ->
            when (w) {
                is ByteArrayContent -> out.write(w.bytes())
                is ReadChannelContent -> w.readFrom().copyTo(out, Long.MAX_VALUE)
                is WriteChannelContent -> GlobalScope.writer(context) { w.writeTo(channel) }.channel.copyTo(out, Long.MAX_VALUE)
                is NoContent -> Unit
                else -> throw UnsupportedContentTypeException(w)
            }
            Unit
        }
    }

    @JvmStatic
    fun ByteArray.xorBytes(other: ByteArray): ByteArray? {
        // Pairs bytes by index and XORs them, so [0x0F] with [0xF0] gives [0xFF]. Two empty arrays
        // give an empty array.
        if (size == other.size) return this.zip(other) { x, y -> (x.toInt() xor y.toInt()).toByte() }.toByteArray()
        else Logger3.i("The size of two byte array doesn't match")
        // Reached only after a size mismatch is logged, so callers must handle null.
        return null
    }
}
