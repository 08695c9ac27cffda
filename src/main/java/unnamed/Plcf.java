/*
 * Holds a table parsed from a byte array: a run of `iMac + 1` four-byte positions followed by
 * `iMac` fixed-size records of `cbStruct` bytes. Each entry pairs two adjacent positions with its
 * record bytes.
 */
package unnamed;

import java.util.ArrayList;

public final class Plcf {
    public final byte cbStruct;
    public int iMac;
    public final ArrayList<PlcfEntry> entries;

    public Plcf(int cbStruct) {
        this.entries = new ArrayList<>();
        this.cbStruct = (byte) cbStruct;
    }

    public Plcf(int offset, int length, int cbStruct, byte[] data) {
        // Each entry costs 4 bytes of position plus `cbStruct` bytes of data, plus one extra
        // trailing position. For example, length 28 with cbStruct 4 gives (28 − 4) / 8 = 3
        // entries.
        this.iMac = ((length - 4) / (4 + cbStruct));
        ByteUtils.g(100000, this.iMac);
        this.cbStruct = (byte) cbStruct;
        this.entries = new ArrayList<>(this.iMac);
        for (int i = 0; i < this.iMac; i++) {
            int startFc = IntReader.b(offset + (i * 4), data);
            // Reading slot i + 1 makes each entry end where the next one starts, which is why the
            // table stores one more position than entries.
            int endFc = IntReader.b(offset + ((i + 1) * 4), data);
            // Record i starts after all `iMac + 1` positions. With 3 entries and cbStruct 4 at
            // offset 0, record 1 begins at 16 + 4 = 20.
            byte[] propertyData = ByteUtils.h(offset + ((this.iMac + 1) * 4) + (this.cbStruct * i), this.cbStruct, 10485760, data);
            this.entries.add(new PlcfEntry(startFc, endFc, propertyData));
        }
    }

    public final PlcfEntry getEntry(int index) {
        return this.entries.get(index);
    }

    @Override
    public final String toString() {
        StringBuilder result = new StringBuilder();
        result.append("PLCF (cbStruct: ");
        result.append(this.cbStruct);
        result.append("; iMac: ");
        return CameraHelpers.appendTextAndInt(result, ")", this.iMac);
    }
}
