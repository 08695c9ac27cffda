/*
 * Reads big-endian numbers from an in-memory byte array. The position field is the single cursor
 * shared by every read, seek and getPosition. Multi-byte reads are built from single read() calls.
 * Running out of data partway reports through Logger3.onEndOfStream and yields 0 rather than
 * throwing.
 */
package unnamed;

public final class ByteArrayDataStream extends StatementBinder {
    public byte[] data;
    public int position;

    @Override
    public final int read() {
        int i = this.position;
        byte[] d = data;
        if (i >= d.length) {
            return -1;
        }
        byte v = d[i];
        this.position = i + 1;
        // Maps the signed byte into 0–255, so -1 becomes 255 and -1 stays free to mean end of
        // data.
        return (v + 256) % 256;
    }

    @Override
    public final long length() {
        return data.length;
    }

    @Override
    public final long readLong() {
        long b2 = readInt();
        long b3 = readInt();
        // The mask stops a negative low half from sign-extending; high 1 and low -1 give
        // 0x1FFFFFFFF.
        return (b2 << 32) + (b3 & 0xFFFFFFFFL);
    }

    @Override
    public final short readShort() {
        int b2 = read();
        int b3 = read();
        if ((b2 | b3) < 0) {
            Logger3.onEndOfStream();
            return 0;
        }
        return (short) ((b2 << 8) + b3);
    }

    @Override
    public final void close() {
    }

    @Override
    public final int readUnsignedShort() {
        int b2 = read();
        int b3 = read();
        if ((b2 | b3) < 0) {
            Logger3.onEndOfStream();
            return 0;
        }
        return (b2 << 8) + b3;
    }

    @Override
    public final void seek(long j) {
        // Positions past the end are accepted; reads from there return -1.
        if (j >= 0 && j <= Integer.MAX_VALUE) {
            this.position = (int) j;
            return;
        }
        ErrorThrowers.fail(ConversionUtils.concatLong(j, "Illegal seek position: "));
    }

    public final int readInt() {
        int b1 = read();
        int b2 = read();
        int b3 = read();
        int b4 = read();
        if ((b1 | b2 | b3 | b4) < 0) {
            Logger3.onEndOfStream();
            return 0;
        }
        return (b1 << 24) + (b2 << 16) + (b3 << 8) + b4;
    }

    @Override
    public final int read(byte[] bArr, int i, int i2) {
        int i3 = position;
        byte[] d = data;
        if (i3 < d.length) {
            // Copies at most what remains; with 3 bytes left and i2 of 10, only 3 are copied.
            int length = Math.min(i2, d.length - i3);
            System.arraycopy(data, position, bArr, i, length);
            position += length;
            return length;
        }
        return -1;
    }

    @Override
    public final long getPosition() {
        return position;
    }
}
