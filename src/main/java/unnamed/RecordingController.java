/*
 * Recording controller contract that exposes state as a Flow and accepts a MediaSource5 callback
 * either directly or during initialize.
 */
package unnamed;

import android.content.Context;

public interface RecordingController extends AiAvatarBackgroundController {
    public static final ControllerOptions DEFAULT_OPTIONS = ControllerOptions.INSTANCE;

    Flow getState();

    void setCallback(MediaSource5 callback);

    void initialize(Context context, MediaSource5 callback);
}
