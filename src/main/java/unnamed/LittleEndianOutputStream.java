/*
 * Wraps an output stream so that write failures go to UnknownFieldHandler.reportIoError instead of
 * being thrown. It also adds writers that emit integers low byte first.
 */
package unnamed;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class LittleEndianOutputStream extends FilterOutputStream {
    @Override // java.io.FilterOutputStream, java.io.OutputStream
    public final void write(byte[] bytes) {
        try {
            // FilterOutputStream sends this array through the three-argument write below, so both
            // array paths share the same error handling.
            super.write(bytes);
        } catch (IOException e) {
            UnknownFieldHandler.reportIoError(e);
        }
    }

    @Override // java.io.FilterOutputStream, java.io.OutputStream
    public final void write(byte[] bytes, int offset, int length) {
        try {
            super.write(bytes, offset, length);
        } catch (IOException e) {
            UnknownFieldHandler.reportIoError(e);
        }
    }

    public final void writeInt(int value) {
        try {
            // Writes straight to the wrapped stream, not through this class. For example,
            // 0x12345678 becomes the bytes 78, 56, 34, 12.
            this.out.write(value & 255);
            this.out.write((value >>> 8) & 255);
            this.out.write((value >>> 16) & 255);
            this.out.write((value >>> 24) & 255);
        } catch (IOException e) {
            UnknownFieldHandler.reportIoError(e);
        }
    }

    // Writes only the low 32 bits of the value, least significant byte first.
    public final void writeLong(long value) {
        try {
            // For example, 0x100000002L comes out as 02 00 00 00, because the upper four bytes are
            // dropped.
            this.out.write(((byte) value) & 255);
            this.out.write(((byte) (value >>> 8)) & 255);
            this.out.write(((byte) (value >>> 16)) & 255);
            this.out.write(((byte) (value >>> 24)) & 255);
        } catch (IOException e) {
            UnknownFieldHandler.reportIoError(e);
        }
    }

    public LittleEndianOutputStream(OutputStream stream) {
        super(stream);
    }
}
