/*
 * Table indexed by EntryKind position: slot 4 is set to 1, all other slots stay 0.
 */
package unnamed;

/**
 * EntryKind 的 when 分支映射表。
 */
public abstract class EntryKindSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] is = new int[EntryKind.values().length];
        try {
            EntryKind unknownKind = EntryKind.UNKNOWN;
            // NoSuchFieldError is caught so a missing UNKNOWN constant leaves the table all zeros.
            is[4] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        $EnumSwitchMapping$0 = is;
    }
}
