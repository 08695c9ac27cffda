/*
 * Fills, once at class initialization, a table sized to VideoUploadState's value count, where
 * slots 0 to 3 receive 1 to 4 and any further slots stay 0.
 */
package unnamed;

public abstract class VideoUploadStateMapping {
    // ordinal-to-branch table for switches over VideoUploadState
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[VideoUploadState.values().length];
        // A NoSuchFieldError is caught separately for each entry, so that slot stays 0 while the
        // others still fill.
        try {
            VideoUploadState state = VideoUploadState.UploadingVideo;
            mapping[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            VideoUploadState state = VideoUploadState.UploadingVideo;
            mapping[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            VideoUploadState state = VideoUploadState.UploadingVideo;
            mapping[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            VideoUploadState state = VideoUploadState.UploadingVideo;
            mapping[3] = 4;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
