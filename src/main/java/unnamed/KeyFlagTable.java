/*
 * flagMap maps each single-bit value from 1 to 128 to a ModifierKeys constant. flagList holds
 * those same eight constants plus ModifierKeyValues.unmapped in a different order. writeEdges
 * unpacks four 16-bit edge values from a long and writes them into the slots of an EdgeSlots.
 */
package unnamed;

/**
 * Shared modifier flag tables.
 */
public abstract class KeyFlagTable {
    public static final ModifierBase[] flagList;
    public static final IntObjectMap2 flagMap;

    static {
        IntObjectMap2 _map = new IntObjectMap2(8);
        ModifierKeys g = ModifierKeyValues.bit1;
        _map.put(1, g);
        ModifierKeys f = ModifierKeyValues.bit2;
        _map.put(2, f);
        ModifierKeys b = ModifierKeyValues.bit4;
        _map.put(4, b);
        ModifierKeys d = ModifierKeyValues.bit8;
        _map.put(8, d);
        ModifierKeys h = ModifierKeyValues.bit16;
        _map.put(16, h);
        ModifierKeys e = ModifierKeyValues.bit32;
        _map.put(32, e);
        ModifierKeys i = ModifierKeyValues.bit64;
        _map.put(64, i);
        ModifierKeys c = ModifierKeyValues.bit128;
        _map.put(128, c);

        flagMap = _map;
        // The order here does not follow bit order: position 3 holds bit64 and position 6 holds
        // bit8, and unmapped sits just before bit128.
        flagList = new ModifierBase[] {
                g,
                f,
                b,
                i,
                h,
                e,
                d,
                ModifierKeyValues.unmapped,
                c};
    }

    // Unpacks four 16-bit edge values from packed; -1 means nothing to write.
    public static final void writeEdges(IntSlotWriter writer, EdgeSlots edges, long packed, int width, int height) {
        if (!PackedBounds.isSame(packed, -1L)) {
            // Left comes from the top 16 bits and top from the next 16, each masked to an unsigned
            // value from 0 to 65535.
            writer.write(edges.left, (int) (packed >>> 48 & 0xffffL));
            writer.write(edges.top, (int) (packed >>> 32 & 0xffffL));
            // Right and bottom are stored as coordinates and written as distances from the far
            // edge. Example: a right field of 30 with width 100 writes 70.
            writer.write(edges.right, width - (int) (packed >>> 16 & 0xffffL));
            writer.write(edges.bottom, height - (int) (packed & 0xffffL));
        }
    }
}
