/*
 * Lookup tables for switch statements over LifecycleEvent and CollapseMode. Each array is sized to
 * its enum's constant count and holds a case number from 1 to 5 in the slot of a listed constant,
 * leaving 0 for constants not listed. Every write is wrapped in a NoSuchFieldError catch, so a
 * missing constant leaves its slot at 0 instead of failing class initialization.
 */
package unnamed;

public abstract class EventStateMappings {
    public static final int[] $EnumSwitchMapping$0;
    public static final int[] $EnumSwitchMapping$1;

    static {
        int[] eventMapping = new int[LifecycleEvent.values().length];
        try {
            eventMapping[LifecycleEvent.ON_START.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            eventMapping[LifecycleEvent.ON_RESUME.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            eventMapping[LifecycleEvent.ON_PAUSE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            eventMapping[LifecycleEvent.ON_STOP.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            eventMapping[LifecycleEvent.ON_DESTROY.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = eventMapping;
        // These writes use fixed indexes 0 to 4, so CollapseMode needs at least five constants; an
        // ArrayIndexOutOfBoundsException is not caught here.
        int[] modeMapping = new int[CollapseMode.values().length];
        try {
            CollapseMode mode = CollapseMode.Collapse;
            modeMapping[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            CollapseMode mode = CollapseMode.Collapse;
            modeMapping[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            CollapseMode mode = CollapseMode.Collapse;
            modeMapping[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            CollapseMode mode = CollapseMode.Collapse;
            modeMapping[3] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            CollapseMode mode = CollapseMode.Collapse;
            modeMapping[4] = 5;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$1 = modeMapping;
    }
}
