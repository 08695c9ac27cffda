/*
 * Builds a switch lookup table sized to the SupportState enum, where position 5 maps to case 1 and
 * every other position stays 0.
 */
package unnamed;

public abstract class QdSwitchMappings {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[SupportState.values().length];
        try {
            SupportState state = SupportState.UNSUPPORTED;
            mapping[5] = 1;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
