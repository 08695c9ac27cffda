/*
 * Implements DataInput over any InputStream, but decodes multi-byte numbers little-endian, least
 * significant byte first. Short, char, int and long reads fill the shared scratch buffer and
 * reassemble it, and float and double reuse the int and long readers. Single-byte reads, readLine,
 * readUTF and skipBytes go straight to the wrapped DataInputStream.
 */
package unnamed;

import java.io.DataInput;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class LittleEndianDataInput implements DataInput {
    public final DataInputStream stream;
    /**
     * Shared by all multi-byte reads and sized for the widest one, a long, so concurrent reads on
     * one instance would overwrite each other's bytes.
     */
    public final byte[] buffer;

    public LittleEndianDataInput(InputStream inputStream) {
        this.stream = new DataInputStream(inputStream);
        this.buffer = new byte[8];
    }

    @Override
    public final void readFully(byte[] bArr, int i, int i2) throws IOException {
        this.stream.readFully(bArr, i, i2);
    }

    @Override
    public final boolean readBoolean() throws IOException {
        return this.stream.readBoolean();
    }

    @Override
    public final byte readByte() throws IOException {
        return this.stream.readByte();
    }

    @Override
    public final char readChar() throws IOException {
        this.stream.readFully(this.buffer, 0, 2);
        byte[] bArr = this.buffer;
        // Byte 0 is the low half: bytes 0x34, 0x12 give char 0x1234.
        return (char) ((bArr[0] & 255) | ((bArr[1] & 255) << 8));
    }

    @Override
    public final double readDouble() throws IOException {
        return Double.longBitsToDouble(readLong());
    }

    @Override
    public final float readFloat() throws IOException {
        return Float.intBitsToFloat(readInt());
    }

    @Override
    public final void readFully(byte[] bArr) throws IOException {
        this.stream.readFully(bArr, 0, bArr.length);
    }

    @Override
    public final int readInt() throws IOException {
        this.stream.readFully(this.buffer, 0, 4);
        byte[] bArr = this.buffer;
        // The top byte is left unmasked because shifting it by 24 pushes its sign-extended bits
        // out; bytes 01 00 00 80 give 0x80000001.
        return (bArr[3] << 24) | (bArr[0] & 255) | ((bArr[1] & 255) << 8) | ((bArr[2] & 255) << 16);
    }

    @Override
    public final String readLine() throws IOException {
        return this.stream.readLine();
    }

    @Override
    public final long readLong() throws IOException {
        this.stream.readFully(this.buffer, 0, 8);
        byte[] bArr = this.buffer;
        // Only byte 7 stays signed; every lower byte is masked so that sign extension cannot
        // spread into the higher bits.
        return ((long) bArr[7] << 56) | ((long) (bArr[6] & 255) << 48) | ((long) (bArr[5] & 255) << 40) | ((long) (bArr[4] & 255) << 32) | ((long) (bArr[3] & 255) << 24) | ((long) (bArr[2] & 255) << 16) | ((long) (bArr[1] & 255) << 8) | (bArr[0] & 255);
    }

    @Override
    public final short readShort() throws IOException {
        this.stream.readFully(this.buffer, 0, 2);
        byte[] bArr = this.buffer;
        // The cast keeps the sign: bytes FF FF give -1 here, while readUnsignedShort returns 65535
        // for the same input.
        return (short) ((bArr[0] & 255) | ((bArr[1] & 255) << 8));
    }

    @Override
    public final String readUTF() throws IOException {
        // Delegated unchanged, so the two-byte length prefix of the modified UTF-8 string is read
        // big-endian, unlike the numeric reads.
        return this.stream.readUTF();
    }

    @Override
    public final int readUnsignedByte() throws IOException {
        return this.stream.readUnsignedByte();
    }

    @Override
    public final int readUnsignedShort() throws IOException {
        this.stream.readFully(this.buffer, 0, 2);
        byte[] bArr = this.buffer;
        return (bArr[0] & 255) | ((bArr[1] & 255) << 8);
    }

    @Override
    public final int skipBytes(int i) throws IOException {
        return this.stream.skipBytes(i);
    }
}
