package unnamed;

public abstract class TimelineThumbSwitchMapping {
    public static final int[] $EnumSwitchMapping$0;

    // Maps enum ordinals to the branch numbers of a switch over the enum
    static {
        // Needs at least two constants: index 1 is written unconditionally, and only
        // NoSuchFieldError is caught. Ordinals 0 and 1 map to branches 1 and 2.
        final int[] mapping = new int[ThumbnailType.values().length];
        try {
            final ThumbnailType type = ThumbnailType.TIMELINE_THUMB;
            mapping[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            final ThumbnailType type = ThumbnailType.TIMELINE_THUMB;
            mapping[1] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
