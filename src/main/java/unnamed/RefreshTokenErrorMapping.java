/*
 * Lookup table for switching on ErrorReason values by ordinal, sized to the enum's value count
 * when the class loads.
 */
package unnamed;

public abstract class RefreshTokenErrorMapping
{
    public static final int[] $EnumSwitchMapping$0;

    static {
        // ErrorReason ordinal -> switch case: AccountBanned 1, AccountDeleted 2; every other
        // ordinal stays 0.
        final int[] mapping = new int[ErrorReason.values().length];
        // Each entry is set inside its own try, so a missing constant leaves only its own slot at
        // 0.
        try {
            mapping[ErrorReason.AccountBanned.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ErrorReason.AccountDeleted.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
