/*
 * Builds a table sized to EditorArea's constant count whose first three slots get 1, 2 and 3; a
 * NoSuchFieldError reading SubtitleArea leaves that slot at zero.
 */
package unnamed;

public abstract class SubtitleAreaSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[EditorArea.values().length];
        try {
            EditorArea area = EditorArea.SubtitleArea;
            mapping[0] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            EditorArea area = EditorArea.SubtitleArea;
            mapping[1] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            EditorArea area = EditorArea.SubtitleArea;
            mapping[2] = 3;
        } catch (NoSuchFieldError ignored) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
