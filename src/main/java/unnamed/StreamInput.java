/*
 * Closeable byte-stream contract that combines single-byte, array and ranged reads with peek,
 * exact-length reads and skips, a position query, an end check and a write method. Every method
 * except getPosition may throw IOException.
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;

public interface StreamInput extends Closeable {
    void write(byte[] bArr) throws IOException;

    byte[] readBytes(int i) throws IOException;

    boolean isEnd() throws IOException;

    void readFully(int i, byte[] buffer) throws IOException;

    long getPosition();

    int peek() throws IOException;

    int read() throws IOException;

    int read(byte[] bArr) throws IOException;

    int read(byte[] buffer, int offset, int len) throws IOException;

    void skipFully(int i) throws IOException;
}
