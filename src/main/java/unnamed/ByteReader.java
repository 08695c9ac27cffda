/*
 * Reads little-endian integers and raw bytes from the ByteBuffer held in source.delegate,
 * advancing its position with every read. Reads of three or four bytes go through a per-thread
 * four-byte scratch array, so they allocate nothing after the first call on a thread. rewind, skip
 * and asInputStream move or expose that same buffer.
 */
package unnamed;

import android.text.TextUtils;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class ByteReader {

    /**
     * Holds one scratch array per thread. Its contents are overwritten by the next read on that
     * thread, so callers must not keep it.
     */
    public static final ThreadLocal threadBuffer = new ThreadLocal();

    public SharedHelper source;

    public static byte[] scratchBytes() {
        byte[] scratch = (byte[]) threadBuffer.get();
        if (scratch == null) {
            scratch = new byte[4];
            threadBuffer.set(scratch);
        }
        return scratch;
    }

    public final int readIntLe() {
        byte[] buffer = scratchBytes();
        readBytes(buffer, 0, 4);

        int byte0 = buffer[0] & 255;
        int byte1 = buffer[1] & 255;
        int byte2 = buffer[2] & 255;
        int byte3 = buffer[3] & 255;
        // Masking with 255 stops sign extension. Bytes 01 02 03 04 give 0x04030201, and a byte FF
        // contributes 255 rather than -1.
        return byte0 | (byte1 << 8) | (byte2 << 16) | (byte3 << 24);
    }

    public final int readMedium() {
        byte[] buffer = scratchBytes();
        readBytes(buffer, 0, 3);

        int byte0 = buffer[0] & 255;
        int byte1 = buffer[1] & 255;
        int byte2 = buffer[2] & 255;
        return byte0 | (byte1 << 8) | (byte2 << 16);
    }

    public final int readIntLeCopy() {
        byte[] tmp = scratchBytes();
        readBytes(tmp, 0, 4);
        return (tmp[0] & 255) | ((tmp[1] & 255) << 8) | ((tmp[2] & 255) << 16) | ((tmp[3] & 255) << 24);
    }

    public final boolean checkFourCc(String fourCc) {
        // Empty or wrong-length input returns false without consuming any bytes. Otherwise four
        // bytes are consumed even on a mismatch; for example, bytes RIFX checked against "RIFF"
        // fail at index 3.
        if (TextUtils.isEmpty(fourCc) || fourCc.length() != 4) {
            return false;
        }
        int value = readIntLe();

        for (int i = 0; i < 4; i++) {
            int byteValue = (value >> (i * 8)) & 255;
            if (byteValue != fourCc.charAt(i)) {
                return false;
            }
        }

        return true;
    }

    public final int readBytes(byte[] dst, int offset, int length) {
        ((ByteBuffer) source.delegate).get(dst, offset, length);
        return length;
    }

    public final void rewind() {
        ((Buffer) ((ByteBuffer) source.delegate)).position(0);
    }

    public final long skip(long delta) {
        ByteBuffer buffer = (ByteBuffer) source.delegate;
        ((Buffer) buffer).position((int) (buffer.position() + delta));
        return delta;
    }

    public final InputStream asInputStream() {
        rewind();
        SharedHelper shared = source;
        // array() exposes the whole backing array regardless of position and limit, and it throws
        // for a buffer without an accessible array.
        return new ByteArrayInputStream(((ByteBuffer) shared.delegate).array());
    }
}
