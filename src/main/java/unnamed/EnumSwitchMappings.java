/*
 * Builds three int tables, one each for CleanupStage, LayoutArea and ToggleMode, each sized to its
 * enum's constant count and mapping a slot index to a small positive case number. Each slot is
 * filled in its own try block. A NoSuchFieldError from the constant access therefore leaves only
 * that slot at 0, and the remaining slots are still set.
 */
package unnamed;

public abstract class EnumSwitchMappings {
    public static final int[] $EnumSwitchMapping$0;
    public static final int[] $EnumSwitchMapping$1;
    public static final int[] $EnumSwitchMapping$2;

    static {
        // Slots 0, 1 and 2 get 1, 2 and 3; any further slot stays 0.
        int[] stageMapping = new int[CleanupStage.values().length];
        try {
            CleanupStage stage = CleanupStage.CleanupPackaging;
            stageMapping[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            CleanupStage stage = CleanupStage.CleanupPackaging;
            stageMapping[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            CleanupStage stage = CleanupStage.CleanupPackaging;
            stageMapping[2] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = stageMapping;
        int[] areaMapping = new int[LayoutArea.values().length];
        try {
            LayoutArea area = LayoutArea.SubtitleArea;
            areaMapping[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            LayoutArea area = LayoutArea.SubtitleArea;
            areaMapping[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            LayoutArea area = LayoutArea.SubtitleArea;
            areaMapping[2] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$1 = areaMapping;
        // Only slots 0 and 1 are set here, to 1 and 2.
        int[] modeMapping = new int[ToggleMode.values().length];
        try {
            ToggleMode mode = ToggleMode.Auto;
            modeMapping[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ToggleMode mode = ToggleMode.Auto;
            modeMapping[1] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$2 = modeMapping;
    }
}
