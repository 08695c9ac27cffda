/*
 * Answers camera queries with fixed values. Picture and preview sizes both return the same shared
 * PRESET_SIZES array of two sizes, larger first, so changing its elements affects both.
 */
package unnamed;

import android.util.Size;

public final class PresetSizes implements CameraSessionCallbacks {
    public static final Size[] PRESET_SIZES;

    static {
        PRESET_SIZES = new Size[]{new Size(0x780, 0x438), new Size(0x500, 0x2D0)};
    }

    @Override
    public int getCameraId() {
        return 2;
    }

    @Override
    public Size[] getPictureSizes() {
        return PresetSizes.PRESET_SIZES;
    }

    @Override
    public Size[] getPreviewSizes() {
        return PresetSizes.PRESET_SIZES;
    }
}
