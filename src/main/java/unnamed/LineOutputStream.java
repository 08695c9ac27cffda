/*
 * Byte buffer that turns its content into one string using the charset of the LineReader passed
 * in, ignoring a final carriage return.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.UnsupportedEncodingException;

public final class LineOutputStream extends ByteArrayOutputStream {
    public final LineReader charset;

    public LineOutputStream(LineReader lineReader, int size) {
        super(size);
        this.charset = lineReader;
    }

    // Drops a trailing carriage return before decoding
    @Override
    public final String toString() {
        String result;
        int length = this.count;
        // Only one trailing 13 (CR) is skipped and buf is left as is, so bytes 'a', 'b', 13 decode
        // as "ab".
        if (length > 0 && this.buf[length - 1] == 13) {
            length--;
        }
        try {
            result = new String(this.buf, 0, length, this.charset.charset.name());
        } catch (UnsupportedEncodingException e) {
            Logger3.reportException(e);
            result = null;
        }
        return result;
    }
}
