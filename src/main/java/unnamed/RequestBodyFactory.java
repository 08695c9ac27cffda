/*
 * Creates byte-array request bodies from strings or byte ranges. String input is encoded with the
 * charset declared in the content type. When no charset is declared, UTF-8 is used and added to
 * the type. Every path ends in `createFromBytes`, which checks the range before building the body.
 */
package unnamed;

import java.nio.charset.Charset;
import java.util.regex.Pattern;

import kotlin.text.Charsets;

public final class RequestBodyFactory {
    /**
     * Default-argument entry: bit 1 of `i3` drops the media type and bit 2 resets the offset to 0.
     */
    public static ByteArrayRequestBody createFromBytes$default(RequestBodyFactory factory, byte[] bArr, ContentType mediaType, int i, int i3) {
        if ((i3 & 1) != 0) {
            mediaType = null;
        }
        if ((i3 & 2) != 0) {
            i = 0;
        }
        return createFromBytes(mediaType, bArr, i, bArr.length);
    }

    /**
     * A parse failure after appending the charset leaves the body with no media type, but the
     * bytes are still UTF-8 encoded.
     */
    public static ByteArrayRequestBody createFromString(String str, ContentType mediaType) {
        Charset charset = Charsets.UTF_8;
        if (mediaType != null) {
            Pattern pattern = ContentType.PATTERN;
            Charset declared = mediaType.charset(null);
            if (declared == null) {
                // No charset given: fall back to UTF-8 and say so in the content type.
                String withCharset = mediaType + "; charset=utf-8";
                try {
                    mediaType = ContentTypeParser.parse(withCharset);
                } catch (IllegalArgumentException e) {
                    mediaType = null;
                }
            } else {
                charset = declared;
            }
        }
        byte[] bytes = str.getBytes(charset);
        return createFromBytes(mediaType, bytes, 0, bytes.length);
    }

    public static ByteArrayRequestBody createFromBytes(ContentType mediaType, byte[] body, int i, int byteCount) {
        long size = body.length;
        long offset = i;
        long count = byteCount;
        byte[] sharedBytes = SharedBuffers.bytes;
        // Long arithmetic keeps the sum from overflowing, and the OR catches a negative offset or
        // count in one test. For example, size 10, offset 4 and count 7 throw, because 10 − 4 = 6
        // < 7.
        if ((offset | count) < 0L || offset > size || size - offset < count) {
            throw new ArrayIndexOutOfBoundsException();
        }
        // Note the argument order: the count comes before the offset.
        return new ByteArrayRequestBody(mediaType, body, byteCount, i);
    }
}
