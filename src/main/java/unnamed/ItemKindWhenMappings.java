/*
 * Builds a lookup table that turns an ItemKind constant's ordinal into a case number from 1 to 18
 * for a switch. The array has one slot per ItemKind value. Each assignment puts a case number at
 * one ordinal: ordinal 4 maps to case 1, ordinal 3 to case 2 and ordinal 0 to case 3; from ordinal
 * 7 onward each ordinal i maps to case i + 1. Each write sits in its own try, so a
 * NoSuchFieldError raised when ItemKind.lookup is read leaves only that slot at 0. The highest
 * index written is 17, so ItemKind needs at least 18 constants or building the table throws.
 */
package unnamed;

public abstract class ItemKindWhenMappings {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[ItemKind.values().length];
        try {
            ItemKindLookup lookup = ItemKind.lookup;
            mapping[4] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ItemKindLookup lookup = ItemKind.lookup;
            mapping[3] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ItemKindLookup lookup = ItemKind.lookup;
            mapping[0] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ItemKindLookup lookup = ItemKind.lookup;
            mapping[2] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ItemKindLookup lookup = ItemKind.lookup;
            mapping[1] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            ItemKindLookup lookup = ItemKind.lookup;
            mapping[6] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            ItemKindLookup lookup = ItemKind.lookup;
            mapping[5] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            ItemKindLookup lookup = ItemKind.lookup;
            mapping[7] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            ItemKindLookup lookup = ItemKind.lookup;
            mapping[8] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            ItemKindLookup lookup = ItemKind.lookup;
            mapping[9] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            ItemKindLookup lookup = ItemKind.lookup;
            mapping[10] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            ItemKindLookup lookup = ItemKind.lookup;
            mapping[11] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            ItemKindLookup lookup = ItemKind.lookup;
            mapping[12] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            ItemKindLookup lookup = ItemKind.lookup;
            mapping[13] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            ItemKindLookup lookup = ItemKind.lookup;
            mapping[14] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            ItemKindLookup lookup = ItemKind.lookup;
            mapping[15] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            ItemKindLookup lookup = ItemKind.lookup;
            mapping[16] = 17;
        } catch (NoSuchFieldError e) {}
        try {
            ItemKindLookup lookup = ItemKind.lookup;
            mapping[17] = 18;
        } catch (NoSuchFieldError e) {}
        // The finished table is published only after every slot has been tried.
        $EnumSwitchMapping$0 = mapping;
    }
}
