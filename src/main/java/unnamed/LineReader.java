package unnamed;

import java.io.Closeable;
import java.io.EOFException;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.charset.Charset;

/**
 * Reads lines of text from a file stream through a fixed-size buffer.
 */
public final class LineReader implements Closeable {
    /**
     * Null once closed. The unread bytes always lie between pos and end.
     */
    public byte[] buf;
    public int pos;
    public int end;
    public final FileInputStream in;
    public final Charset charset;

    /**
     * Creates a new reader.
     *
     * @param in        the input stream to read from
     * @param charset   the encoding to use; only one encoding is supported
     */
    public LineReader(FileInputStream in, Charset charset) {
        if (charset == null) {
            throw new NullPointerException();
        }

        // Only CharsetConstants.LINE_CHARSET is accepted; any other charset is rejected here.
        if (!(charset.equals(CharsetConstants.LINE_CHARSET))) {
            ErrorReporter2.illegalArgument("Unsupported encoding");
            throw new NullPointerException();
        }
        this.in = in;
        this.charset = charset;
        // A line that does not fit in what remains of this 8192-byte buffer is assembled by the
        // slow path below.
        this.buf = new byte[8192];
    }

    /**
     * Reads the next line. A line is terminated by {@code '\n'} or "\r\n".
     *
     * @return the next line of text
     * @throws java.io.EOFException if no line can be
     *                                   read before the end of the input stream
     * @throws IOException               for underlying {@code InputStream} errors.
     */
    public final String readLine() throws IOException {
        // Locks on the stream, the same lock close() takes, so a read and a close never
        // interleave.
        synchronized (in) {
            if (buf == null) {
                throw new IOException("LineReader is closed");
            }
            if (pos >= end) {
                // Read more data from the stream.
                int read = in.read(buf, 0, buf.length);
                if (read == -1) {
                    throw new EOFException();
                }
                pos = 0;
                end = read;
            }
            for (int i = pos; i != end; ++i) {
                if (buf[i] == '\n') {
                    // A '\r' is dropped only when it sits just before the '\n' inside the current
                    // buffer. For example, "ab\r\n" yields "ab".
                    int lineEnd = (i != pos && buf[i - 1] == '\r') ? i - 1 : i;
                    String res = new String(buf, pos, lineEnd - pos, charset.name());
                    pos = i + 1;
                    return res;
                }
            }
            // The slow path -- no line ending exists in the buffer.
            // Set end = -1 so we will always re-read the underlying stream.
            PolyfillUtils out = new PolyfillUtils(this, (end - pos) + 80);
            // Look for '\n' in the underlying stream and append to out.
            for (;;) {
                out.write(buf, pos, end - pos);
                end = -1;
                int read = in.read(buf, 0, buf.length);
                if (read == -1) {
                    // Bytes already copied to out are dropped, so a last line that has no '\n'
                    // ends in EOFException instead of being returned.
                    throw new EOFException();
                }
                pos = 0;
                end = read;
                for (int i = pos; i != end; ++i) {
                    if (buf[i] == '\n') {
                        if (i != pos) {
                            out.write(buf, pos, i - pos);
                        }
                        pos = i + 1;
                        return out.toString();
                    }
                }
            }
        }
    }

    /**
     * A second close does nothing. After the first close, readLine throws IOException.
     */
    @Override public final void close() throws IOException {
        synchronized (in) {
            if (buf != null) {
                buf = null;
                in.close();
            }
        }
    }

}
