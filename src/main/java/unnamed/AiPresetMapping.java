/*
 * Builds a static table, sized to the number of AiPreset constants, that maps enum positions to
 * the switch case numbers 1 to 4; it is filled once when the class loads.
 */
package unnamed;

public abstract class AiPresetMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[AiPreset.values().length];
        // Each write sits in its own try block, so a NoSuchFieldError while resolving the constant
        // leaves that slot at zero and does not stop the rest.
        try {
            AiPreset preset = AiPreset.CUSTOM;
            mapping[2] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            AiPreset preset = AiPreset.CUSTOM;
            mapping[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            AiPreset preset = AiPreset.CUSTOM;
            mapping[3] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            AiPreset preset = AiPreset.CUSTOM;
            mapping[0] = 4;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
