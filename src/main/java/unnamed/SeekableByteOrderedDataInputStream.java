/*
 * Data input stream that supports absolute seeks by marking the stream start once. For a backward
 * target it resets to that mark and skips forward; for a forward target it skips only the
 * difference.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

public final class SeekableByteOrderedDataInputStream extends OrderedDataInputStream {
    public SeekableByteOrderedDataInputStream(InputStream in) {
        super(in);
        if (!in.markSupported()) {
            ErrorReporter2.fail("Cannot create SeekableByteOrderedDataInputStream with stream that does not support mark/reset");
            throw null;
        }
        // The Integer.MAX_VALUE read limit keeps the start mark usable however far the stream has
        // been read.
        this.stream.mark(Integer.MAX_VALUE);
    }

    public SeekableByteOrderedDataInputStream(byte[] bytes) {
        super(bytes);
        this.stream.mark(Integer.MAX_VALUE);
    }

    // Seeking backwards rewinds to the marked start and skips forward again
    public final void seek(long offset) throws IOException {
        int current = this.position;
        if (current > offset) {
            // position is zeroed together with reset so the counter matches the stream start. For
            // example, at position 100, seek(40) resets and skips 40, while seek(150) skips 50.
            this.position = 0;
            this.stream.reset();
        } else {
            offset -= (long) current;
        }
        skipFully((int) offset);
    }
}
