/*
 * Adapts the InputStream of a SeekableSource to Android's MediaDataSource. The position field
 * remembers where the last read ended, so back-to-back reads skip the seek, and any failure sets
 * it to -1. getSize returns -1 to report an unknown size, and close does nothing.
 */
package unnamed;

import android.media.MediaDataSource;

import java.io.IOException;
import java.io.InputStream;

public final class StreamMediaDataSource extends MediaDataSource {
    public long position;
    public final SeekableSource source;

    public StreamMediaDataSource(SeekableSource source) {
        this.source = source;
    }

    @Override // java.io.Closeable, java.lang.AutoCloseable
    public final void close() {
    }

    @Override // android.media.MediaDataSource
    public final long getSize() {
        return -1L;
    }

    @Override // android.media.MediaDataSource
    public final int readAt(long offset, byte[] buffer, int bufferOffset, int size) {
        SeekableSource seekable = this.source;
        InputStream inputStream = seekable.stream;
        // A request for zero bytes returns 0 before the offset is checked, even when the offset is
        // negative.
        if (size == 0) {
            return 0;
        }

        try {
            if (offset < 0) {
                return -1;
            }

            long current = this.position;
            if (current != offset) {
                // With a known position of 100 and 50 bytes available, any offset of 150 or more
                // returns -1 without seeking. When the position is -1 after a failure, this check
                // is skipped and a seek is always attempted.
                if (current >= 0 && offset >= inputStream.available() + current) {
                    return -1;
                }

                seekable.seek(offset);
                this.position = offset;
            }

            // Reads are limited to the bytes available, so a request for 4096 bytes with 1000
            // available reads at most 1000.
            if (size > inputStream.available()) {
                size = inputStream.available();
            }

            int read = source.read(buffer, bufferOffset, size);
            if (read >= 0) {
                this.position += (long) read;
                return read;
            }
        } catch (IOException e) {
            // ignored, position reset below
        }

        // This line is reached after an IOException or a negative read count. Setting the position
        // to -1 forces the next call to seek.
        this.position = -1L;
        return -1;
    }
}
