/*
 * Ten int slots with a bit mask recording which indices were stored; out-of-range indices are
 * ignored.
 */
package unnamed;

public final class SlotArray {
    public final int[] values = new int[10];
    public int mask;

    public final void setValue(int attribute, int value) {
        if (attribute >= 0 && attribute < this.values.length) {
            this.mask = (1 << attribute) | this.mask;
            this.values[attribute] = value;
        }
    }

    public final int getValueOrDefault() {
        // Index 7 if it was stored (bit 128), else 65535.
        return (this.mask & 128) != 0 ? this.values[7] : 65535;
    }
}
