/*
 * Builds five int tables at class load, one per enum. Each table is sized to that enum's constant
 * count, and chosen ordinal slots are filled with small positive labels; a slot never filled stays
 * 0. Every store sits in its own catch of NoSuchFieldError, so one failed field lookup leaves only
 * that slot at 0 and the rest of the table still builds.
 */
package unnamed;

import com.rennovel.foundation.network.response.ProjectModelResponse$Type;

public abstract class EnumSwitchMappings4 {
    /**
     * The static block below fills $EnumSwitchMapping$0 for CaptureType, 1 for
     * ProjectModelResponse$Type, 2 for TaskState, 3 for LinkType and 4 for EntryMode.
     */
    public static final int[] $EnumSwitchMapping$0;
    public static final int[] $EnumSwitchMapping$1;
    public static final int[] $EnumSwitchMapping$2;
    public static final int[] $EnumSwitchMapping$3;
    public static final int[] $EnumSwitchMapping$4;

    static {
        // Slot 23 is written, so CaptureType needs at least 24 constants; a shorter enum throws
        // ArrayIndexOutOfBoundsException, which the NoSuchFieldError catches do not stop, and
        // class initialisation fails.
        int[] captureMapping = new int[CaptureType.values().length];
        try {
            CaptureType type = CaptureType.CaptureHost;
            captureMapping[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            CaptureType type = CaptureType.CaptureHost;
            captureMapping[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            CaptureType type = CaptureType.CaptureHost;
            captureMapping[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            CaptureType type = CaptureType.CaptureHost;
            // Labels do not follow ordinals everywhere: ordinals 3 and 4 get 5 and 4, 6 and 7 get
            // 8 and 7, 8 and 9 get 10 and 9, and 21, 22 and 23 get 23, 24 and 22.
            captureMapping[4] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            CaptureType type = CaptureType.CaptureHost;
            captureMapping[3] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            CaptureType type = CaptureType.CaptureHost;
            captureMapping[5] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            CaptureType type = CaptureType.CaptureHost;
            captureMapping[7] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            CaptureType type = CaptureType.CaptureHost;
            captureMapping[6] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            CaptureType type = CaptureType.CaptureHost;
            captureMapping[9] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            CaptureType type = CaptureType.CaptureHost;
            captureMapping[8] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            CaptureType type = CaptureType.CaptureHost;
            captureMapping[10] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            CaptureType type = CaptureType.CaptureHost;
            captureMapping[11] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            CaptureType type = CaptureType.CaptureHost;
            captureMapping[12] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            CaptureType type = CaptureType.CaptureHost;
            captureMapping[13] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            CaptureType type = CaptureType.CaptureHost;
            captureMapping[14] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            CaptureType type = CaptureType.CaptureHost;
            captureMapping[15] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            CaptureType type = CaptureType.CaptureHost;
            captureMapping[16] = 17;
        } catch (NoSuchFieldError e) {}
        try {
            CaptureType type = CaptureType.CaptureHost;
            captureMapping[17] = 18;
        } catch (NoSuchFieldError e) {}
        try {
            CaptureType type = CaptureType.CaptureHost;
            captureMapping[18] = 19;
        } catch (NoSuchFieldError e) {}
        try {
            CaptureType type = CaptureType.CaptureHost;
            captureMapping[19] = 20;
        } catch (NoSuchFieldError e) {}
        try {
            CaptureType type = CaptureType.CaptureHost;
            captureMapping[20] = 21;
        } catch (NoSuchFieldError e) {}
        try {
            CaptureType type = CaptureType.CaptureHost;
            captureMapping[23] = 22;
        } catch (NoSuchFieldError e) {}
        try {
            CaptureType type = CaptureType.CaptureHost;
            captureMapping[21] = 23;
        } catch (NoSuchFieldError e) {}
        try {
            CaptureType type = CaptureType.CaptureHost;
            captureMapping[22] = 24;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = captureMapping;
        // Only this table indexes by each constant's ordinal(), so Host, HostWithAR and AR get 1,
        // 2 and 3 wherever they sit in the enum.
        int[] projectTypeMapping = new int[ProjectModelResponse$Type.values().length];
        try {
            projectTypeMapping[ProjectModelResponse$Type.Host.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            projectTypeMapping[ProjectModelResponse$Type.HostWithAR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            projectTypeMapping[ProjectModelResponse$Type.AR.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$1 = projectTypeMapping;
        // Only ordinal 2 is mapped, to 1, so TaskState needs at least three constants; every other
        // slot stays 0.
        int[] taskStateMapping = new int[TaskState.values().length];
        try {
            TaskState state = TaskState.QUEUED;
            taskStateMapping[2] = 1;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$2 = taskStateMapping;
        // Ordinals 0, 1 and 2 map to 1, 2 and 3, so LinkType needs at least three constants.
        int[] linkTypeMapping = new int[LinkType.values().length];
        try {
            LinkType linkType = LinkType.Link;
            linkTypeMapping[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            LinkType linkType = LinkType.Link;
            linkTypeMapping[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            LinkType linkType = LinkType.Link;
            linkTypeMapping[2] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$3 = linkTypeMapping;
        // Ordinals 1 and 2 are swapped here: 0 gets 1, 2 gets 2 and 1 gets 3.
        int[] entryModeMapping = new int[EntryMode.values().length];
        try {
            EntryMode mode = EntryMode.Capture;
            entryModeMapping[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            EntryMode mode = EntryMode.Capture;
            entryModeMapping[2] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            EntryMode mode = EntryMode.Capture;
            entryModeMapping[1] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$4 = entryModeMapping;
    }
}
