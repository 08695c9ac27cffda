/*
 * An output filter that collects incoming bytes into rows of a fixed width and transforms each
 * full row with a predictor before writing it to the wrapped stream. Row width comes from bits per
 * component, columns and colours, and two row buffers are swapped after each row so the row just
 * written serves as the previous row for the next one. In PNG mode, a predictor of 10 or more, the
 * first byte of every row is taken as the filter type for that row and is not written. flush pads
 * a partial row with zeros and writes it too.
 */
package unnamed;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Arrays;

public final class PngPredictorStream extends FilterOutputStream {
    public final int bitsPerComponent;
    public final int colors;
    public final int columns;
    public byte[] currentRow;
    public boolean headerWritten;
    public int predictor;
    public byte[] previousRow;

    /**
     * For 8 bits, 100 columns and 3 colours this is (2400 + 7) / 8 = 300 bytes; the +7 rounds
     * partial bytes up.
     */
    public final int rowBytes;
    /**
     * Number of bytes of the current row filled so far, from 0 to rowBytes.
     */
    public int bufferPos;
    /**
     * Decided once from the constructor's predictor; later per-row predictor changes do not alter
     * it.
     */
    public final boolean pngPredictor;

    @Override
    public void write(byte[] b) throws IOException {
        write(b, 0, b.length);
    }

    @Override
    public void write(int b) {
        // Single-byte writes are rejected, so callers must use the array forms.
        throw new UnsupportedOperationException("Not supported");
    }

    public PngPredictorStream(OutputStream out, int predictor, int columns, int bitsPerComponent, int colors) {
        super(out);
        this.bufferPos = 0;
        this.headerWritten = false;
        this.predictor = predictor;
        this.columns = columns;
        this.bitsPerComponent = bitsPerComponent;
        this.colors = colors;
        this.rowBytes = ((bitsPerComponent * columns * colors) + 7) / 8;
        this.pngPredictor = predictor >= 10;
        this.currentRow = new byte[this.rowBytes];
        this.previousRow = new byte[this.rowBytes];
    }

    /**
     * Transforms the current row in place by the active predictor, writes it, then swaps the
     * buffers. Predictor 1 and any value not handled below leave the row unchanged.
     */
    public void encodeRow() throws IOException {
        int type = this.predictor;
        byte[] cur = this.currentRow;
        byte[] prev = this.previousRow;

        if (type != 1) {
            // The left-neighbour distance in bytes, from columns and bits per component only; for
            // 4 columns of 8 bits it is 4.
            int bp = (this.columns * this.bitsPerComponent + 7) / 8;
            int len = cur.length;
            if (type != 2) {
                switch (type) {
                    case 11: {
                        for (int i = bp; i < len; i++) {
                            // Each byte gets the byte bp positions earlier added, and because that
                            // byte has already been updated the sums build up along the row.
                            cur[i] += cur[i - bp];
                        }
                        break;
                    }
                    case 12: {
                        for (int i = 0; i < len; i++) {
                            // Adds the matching byte of the previous row, modulo 256.
                            cur[i] = (byte) ((cur[i] & 0xFF) + (prev[i] & 0xFF) & 0xFF);
                        }
                        break;
                    }
                    case 13: {
                        for (int i = 0; i < len; i++) {
                            int v = cur[i] & 0xFF;
                            int l = (i - bp >= 0) ? cur[i - bp] & 0xFF : 0;
                            int u = prev[i] & 0xFF;
                            // Adds the floor of the mean of left and upper bytes, with left
                            // treated as 0 in the first bp bytes; left 10 and up 5 add 7.
                            cur[i] = (byte) ((v + (l + u) / 2) & 0xFF);
                        }
                        break;
                    }
                    case 14: {
                        for (int i = 0; i < len; i++) {
                            int v = cur[i] & 0xFF;
                            int l = (i - bp >= 0) ? cur[i - bp] & 0xFF : 0;
                            int u = prev[i] & 0xFF;
                            int ul = (i - bp >= 0) ? prev[i - bp] & 0xFF : 0;
                            int p = l + u - ul;
                            int pl = Math.abs(p - l);
                            int pu = Math.abs(p - u);
                            int pul = Math.abs(p - ul);
                            // Picks whichever of left, up or upper-left is nearest to left + up -
                            // upperLeft, with ties going to left and then up.
                            if (pl <= pu && pl <= pul) {
                                cur[i] = (byte) ((v + l) & 0xFF);
                            } else if (pu <= pul) {
                                cur[i] = (byte) ((v + u) & 0xFF);
                            } else {
                                cur[i] = (byte) ((v + ul) & 0xFF);
                            }
                        }
                        break;
                    }
                }
            } else if (this.bitsPerComponent == 8) {
                for (int i = bp; i < len; i++) {
                    int v = cur[i] & 0xFF;
                    int l = cur[i - bp] & 0xFF;
                    cur[i] = (byte) (v + l);
                }
            } else if (this.bitsPerComponent == 16) {
                // Sixteen-bit samples are read big-endian and summed with the sample bp bytes
                // back; 0x00FF plus 0x0001 stores 0x01 then 0x00, and a carry past 16 bits is
                // dropped.
                for (int i = bp; i < len - 1; i += 2) {
                    int v = ((cur[i] & 0xFF) << 8) + (cur[i + 1] & 0xFF);
                    int l = ((cur[i - bp] & 0xFF) << 8) + (cur[i - bp + 1] & 0xFF);
                    int enc = v + l;
                    cur[i] = (byte) ((enc >> 8) & 0xFF);
                    cur[i + 1] = (byte) (enc & 0xFF);
                }
            } else if (this.bitsPerComponent == 1 && this.columns == 1) {
                for (int i = 0; i < len; i++) {
                    for (int bit = 7; bit >= 0; bit--) {
                        int b = (cur[i] >> bit) & 1;
                        // The very first bit has no left neighbour, so it stays as it is.
                        if (i == 0 && bit == 7) continue;
                        // For the top bit the left neighbour is the lowest bit of the previous
                        // byte; otherwise it is the next higher bit, which this pass has already
                        // changed.
                        int leftBit = (bit == 7) ? cur[i - 1] & 1 : (cur[i] >> (bit + 1)) & 1;
                        int enc = (b + leftBit) & 1;
                        if (enc == 0) {
                            cur[i] = (byte) (cur[i] & ~(1 << bit));
                        } else {
                            cur[i] = (byte) (cur[i] | (1 << bit));
                        }
                    }
                }
            } else {
                // Packed samples narrower than a byte: each element from index columns onward gets
                // the element columns places earlier added, modulo 2^bitsPerComponent.
                int totalElems = this.columns * this.colors;
                for (int idx = this.columns; idx < totalElems; idx++) {
                    int curPixelBitPos = this.bitsPerComponent * idx;
                    int curPixelByte = curPixelBitPos / 8;
                    // For 4-bit samples at element 3 the bit position is 12, so the sample sits in
                    // byte 1 with a shift of 8 - 4 - 4 = 0.
                    int curShift = 8 - curPixelBitPos % 8 - this.bitsPerComponent;

                    int leftPixelBitPos = this.bitsPerComponent * (idx - this.columns);
                    int leftPixelByte = leftPixelBitPos / 8;
                    int leftShift = 8 - leftPixelBitPos % 8 - this.bitsPerComponent;

                    byte curVal = cur[curPixelByte];
                    byte leftVal = cur[leftPixelByte];

                    int mask = (1 << this.bitsPerComponent) - 1;
                    int enc = ((curVal >>> curShift & mask) + (leftVal >>> leftShift & mask)) & mask;
                    int clearMask = ~(mask << curShift);
                    // Only the sample's own bits are replaced; clearMask keeps the other samples
                    // that share the byte.
                    cur[curPixelByte] = (byte) (((enc << curShift) & (mask << curShift)) | (curVal & clearMask));
                }
            }
        }

        this.out.write(this.currentRow);
        // Swapping the buffers makes the row just written the previous row without allocating, and
        // the old previous row is overwritten by the next incoming bytes.
        byte[] temp = this.previousRow;
        this.previousRow = this.currentRow;
        this.currentRow = temp;
        this.bufferPos = 0;
        // Resetting the flag makes the next incoming byte be read as the next row's filter type in
        // PNG mode.
        this.headerWritten = false;
    }

    @Override
    public void flush() throws IOException {
        if (this.bufferPos > 0) {
            // The unfilled tail of a partial row is zeroed so stale bytes from an older row are
            // not encoded.
            Arrays.fill(this.currentRow, this.bufferPos, this.rowBytes, (byte) 0);
            encodeRow();
        }
        super.flush();
    }

    @Override
    public void write(byte[] b, int off, int len) throws IOException {
        int end = off + len;
        while (off < end) {
            // At the start of each PNG row the first byte is consumed as the filter type, so a
            // type byte of 2 gives predictor 12.
            if (this.pngPredictor && this.bufferPos == 0 && !this.headerWritten) {
                this.headerWritten = true;
                this.predictor = 10 + b[off++];
            } else {
                // Copies no more than the space left in the row, so one call can fill several rows
                // and leave the rest buffered for the next write.
                int copyLen = Math.min(this.rowBytes - this.bufferPos, end - off);
                System.arraycopy(b, off, this.currentRow, this.bufferPos, copyLen);
                this.bufferPos += copyLen;
                off += copyLen;
                if (this.bufferPos == this.currentRow.length) {
                    encodeRow();
                }
            }
        }
    }
}
