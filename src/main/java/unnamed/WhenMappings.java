/*
 * Builds two lookup tables once at class load, one for Environment and one for MembershipTier,
 * each sized to its enum's constant count.
 */
package unnamed;

// Ordinal-to-branch tables for when expressions over Environment and MembershipTier.
public abstract class WhenMappings {
    public static final int[] $EnumSwitchMapping$0;
    public static final int[] $EnumSwitchMapping$1;

    static {
        // Every slot starts at 0, which no branch number uses; only the slots set below map to
        // branches 1 to 3.
        int[] environmentMapping = new int[Environment.values().length];
        try {
            // The constant is read inside the try, so a NoSuchFieldError at load leaves the slot
            // at 0 instead of failing class initialization.
            Environment production = Environment.Production;
            environmentMapping[3] = 1;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = environmentMapping;
        int[] tierMapping = new int[MembershipTier.values().length];
        try {
            MembershipTier tier = MembershipTier.FREE;
            tierMapping[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            MembershipTier tier = MembershipTier.FREE;
            tierMapping[2] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            MembershipTier tier = MembershipTier.FREE;
            tierMapping[0] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$1 = tierMapping;
    }
}
