package unnamed;

// Switch table mapping ViewMode ordinals to branch indexes of a Kotlin "when".
public abstract class PreviewModeMapping2 {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[ViewMode.values().length];
        try {
            ViewMode mode = ViewMode.Preview;
            // Index 2 stands for Preview's ordinal, so reordering ViewMode breaks this. All other
            // entries stay 0.
            mapping[2] = 1;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
