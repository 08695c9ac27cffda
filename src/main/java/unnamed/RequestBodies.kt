/*
 * Wraps a string or byte array in an fo2 buffer and returns it as an xxa with a media type.
 * stringBody takes the charset from contentType, falling back to UTF-8 when none is given;
 * byteBody writes the bytes as passed.
 */
package unnamed

import java.nio.charset.Charset
import kotlin.text.Charsets

object RequestBodies {
    @JvmStatic
    fun stringBody(s: String, contentType: ee8?): xxa {
        var charset: Charset = Charsets.UTF_8
        var mediaType = contentType
        if (mediaType != null) {
            val c = mediaType.a(null)
            if (c == null) {
                // No charset given: fall back to UTF-8 and add it to the media type
                val withCharset = "$mediaType; charset=utf-8"
                // If de8.a rejects the extended string, mediaType becomes null and the body is
                // built with no media type at all, not the one passed in.
                mediaType = try {
                    de8.a(withCharset)
                } catch (e: IllegalArgumentException) {
                    null
                }
            } else {
                charset = c
            }
        }
        val okbuffer = fo2()
        val length = s.length
        if (length >= 0) {
            if (length <= s.length) {
                // UTF-8 text goes to okbuffer.q0 over the range 0 to length, here the whole
                // string; any other charset is first encoded to bytes with toByteArray.
                if (charset == Charsets.UTF_8) {
                    okbuffer.q0(0, length, s)
                } else {
                    val bs = s.substring(0, length).toByteArray(charset)
                    okbuffer.write(bs, 0, bs.size)
                }
            } else {
                val builder = Strings.newBuilder(length, "endIndex > string.length: ", " > ")
                Checks.failWithLength(s.length, builder)
            }
        } else {
            Checks.fail(Messages.format(length, 0, "endIndex < beginIndex: ", " < "))
        }
        return xxa(mediaType, okbuffer.b, okbuffer, 1.toByte())
    }

    @JvmStatic
    fun byteBody(bs: ByteArray, contentType: ee8?): xxa {
        val buffer = fo2()
        buffer.write(bs, 0, bs.size)
        // The length passed is bs.size, e.g. 3L for a three-byte array.
        return xxa(contentType, bs.size.toLong(), buffer, 1.toByte())
    }
}
