/*
 * The static initializer fills the table once; each entry is its index pushed through eight rounds
 * of shifting and conditional XOR.
 */
package unnamed;

/**
 * Lookup table of the standard CRC-32 (reflected polynomial 0xEDB88320), as ZipExtractor uses it:
 * crc = crc >>> 8 ^ table[(crc ^ b) & 0xff], starting from all ones and inverted at the end.
 */
public final class CrcTable {
    public static final int[] table = new int[256];

    static {
        for (int n = 0; n < 256; n++) {
            int c = n;
            for (int k = 0; k < 8; k++) {
                // An index of 0 never has its low bit set, so table[0] stays 0.
                c = (c & 1) != 0 ? 0xEDB88320 ^ (c >>> 1) : c >>> 1;
            }
            table[n] = c;
        }
    }

    private CrcTable() {
    }
}
