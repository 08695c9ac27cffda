/*
 * Holds shared camera size constants, and on construction fetches the video-recording
 * repeating-stream quirk from a shared registry.
 */
package unnamed;

import android.util.Size;

import androidx.camera.camera2.internal.compat.quirk.RepeatingStreamConstraintForVideoRecordingQuirk;

public final class CameraQuirks {
    public static final SizeAreaComparator defaultQuirk = new SizeAreaComparator(false);
    public static final Size FALLBACK_SIZE = new Size(320, 240);

    public final RepeatingStreamConstraintForVideoRecordingQuirk videoRecordingQuirk;

    public CameraQuirks() {
        // If the registry returns null, the cast keeps null in the field rather than failing.
        this.videoRecordingQuirk =
            (RepeatingStreamConstraintForVideoRecordingQuirk) EventBinder.sharedRegistry.get(
                RepeatingStreamConstraintForVideoRecordingQuirk.class
            );
    }
}
