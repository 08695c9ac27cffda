/*
 * Fills two static tables, sized to the InstallState and InstallErrorCode value counts, that
 * translate a position into a switch case number starting at 1; positions never assigned stay 0.
 * Each assignment sits in its own NoSuchFieldError guard, so one failing constant reference leaves
 * only that entry at 0.
 */
package unnamed;

/**
 * Switch tables for {@link InstallState} and {@link InstallErrorCode} values.
 */
public abstract class InstallStateMappings {
    public static final int[] $EnumSwitchMapping$0;
    public static final int[] $EnumSwitchMapping$1;

    static {
        int[] is = new int[InstallState.values().length];
        try {
            InstallState state = InstallState.NotInstalled;
            // Positions 3 and 4 map to cases 1 and 2.
            is[3] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            InstallState state = InstallState.NotInstalled;
            is[4] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = is;
        int[] is1 = new int[InstallErrorCode.values().length];
        try {
            InstallErrorCode code = InstallErrorCode.RemoteOverride;
            // Positions 0 through 3 map to cases 1 through 4.
            is1[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            InstallErrorCode code = InstallErrorCode.RemoteOverride;
            is1[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            InstallErrorCode code = InstallErrorCode.RemoteOverride;
            is1[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            InstallErrorCode code = InstallErrorCode.RemoteOverride;
            is1[3] = 4;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$1 = is1;
    }
}
