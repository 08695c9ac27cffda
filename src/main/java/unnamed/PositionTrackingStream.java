/*
 * Wraps an InputStream in a PushbackInputStream and keeps a running byte position, so a reader can
 * look ahead and back up. Reads move the position forward by the number of bytes returned. The
 * readFully, skipFully and write methods push bytes back into the stream and move the position
 * back by the same count. peek reads one byte and unreads it at once, so it leaves the position as
 * it was.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.PushbackInputStream;

public final class PositionTrackingStream implements StreamInput {
    public final PushbackInputStream input;
    /**
     * Byte count as an int, exposed as a long by getPosition; it can become negative if more bytes
     * are pushed back than were read.
     */
    public int position;

    public PositionTrackingStream(InputStream inputStream) {
        // Pushback buffer of 32767 bytes; pushing back more than the room left throws IOException
        // from PushbackInputStream.
        this.input = new PushbackInputStream(inputStream, 32767);
        this.position = 0;
    }

    @Override
    public final void close() throws IOException {
        this.input.close();
    }

    @Override
    public final long getPosition() {
        return (long) this.position;
    }

    /**
     * End of input means the next read would return -1; the peeked byte is pushed back, so this
     * check consumes nothing.
     */
    @Override
    public final boolean isEnd() throws IOException {
        return peek() == -1;
    }

    @Override
    public final int peek() throws IOException {
        PushbackInputStream pushbackInputStream = this.input;
        int read = pushbackInputStream.read();
        if (read != -1) {
            // Only a real byte is pushed back; at end of stream -1 is returned and nothing is
            // unread.
            pushbackInputStream.unread(read);
        }
        return read;
    }

    /**
     * Loops because a single read may return fewer bytes than requested; each pass asks only for
     * the bytes still missing.
     */
    @Override
    public final byte[] readBytes(int length) throws IOException {
        byte[] bytes = new byte[length];
        int offset = 0;
        while (true) {
            int read = read(bytes, offset, length - offset);
            // Hitting end of stream before length bytes arrive reports it and returns null, and
            // any bytes already read are lost to the caller.
            if (read < 0) {
                Logger3.reportEndOfStream();
                return null;
            }
            offset += read;
            // With length 0 the first read asks for 0 bytes, returns 0, and an empty array comes
            // back.
            if (offset >= length) {
                return bytes;
            }
        }
    }

    @Override
    public final void readFully(int length, byte[] bytes) throws IOException {
        // Pushes back the first length bytes of the array, so the next reads return them again in
        // array order.
        this.input.unread(bytes, 0, length);
        this.position -= length;
    }

    @Override
    public final void skipFully(int value) throws IOException {
        // Pushes back a single byte value, so the next read returns it, and moves the position
        // back by one.
        this.input.unread(value);
        this.position--;
    }

    @Override
    public final void write(byte[] bytes) throws IOException {
        // Pushes back the whole array and moves the position back by its full length.
        this.input.unread(bytes);
        this.position -= bytes.length;
    }

    @Override
    public final int read() throws IOException {
        int read = this.input.read();
        // The position goes up by one on every call, including a call that returns -1 at end of
        // stream.
        this.position++;
        return read;
    }

    @Override
    public final int read(byte[] bytes) throws IOException {
        int read = this.input.read(bytes);
        // At end of stream the position is left as it is, and -1 is returned.
        if (read < 0) {
            return -1;
        }
        this.position += read;
        return read;
    }

    @Override
    public final int read(byte[] bytes, int offset, int length) throws IOException {
        int read = this.input.read(bytes, offset, length);
        if (read < 0) {
            return -1;
        }
        // For example, a request for 10 bytes that returns 4 adds 4, not 10, to the position.
        this.position += read;
        return read;
    }
}
