/*
 * Holds one static on/off flag for the whole process, read and written through static accessors.
 */
package unnamed;

public class FlagHolder2 {
    private static boolean enabled = false;  // 默认 false

    public static boolean isEnabled() {
        return enabled;
    }

    public static void setEnabled(boolean enabled) {
        FlagHolder2.enabled = enabled;
    }
}
