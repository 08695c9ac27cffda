/*
 * Reads the int stored under avatar_video_export_success once, at class load, into a mutable
 * static field.
 */
package unnamed;

public abstract class AvatarVideoExportConfig {
    public static int avatarVideoExportSuccess;

    static {
        avatarVideoExportSuccess = ((Number)MmkvPrefs.getMmkvValue("avatar_video_export_success", 0)).intValue();
    }
}
