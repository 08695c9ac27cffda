/*
 * Lookup table from SupportStatus ordinals to switch case numbers, sized to the enum's value
 * count. Entries that are never assigned stay 0.
 */
package unnamed;

public abstract class SupportStatusSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[SupportStatus.values().length];
        // NoSuchFieldError is swallowed, so a missing enum constant leaves the table at its
        // default entries instead of failing class initialization.
        try {
            SupportStatus status = SupportStatus.UNSUPPORTED;
            mapping[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        $EnumSwitchMapping$0 = mapping;
    }
}
