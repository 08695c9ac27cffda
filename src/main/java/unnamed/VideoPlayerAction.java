/*
 * Callback for the video player activity that clears the activity's pending navigation action,
 * then runs one of that action's two handlers. The variant chooses which: onPrimary for 0 and
 * onSecondary for any other value. It always returns Unit.
 */
package unnamed;

import com.rennovel.vlogger.android.activity.VideoPlayerActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class VideoPlayerAction implements Function0 {
    public final byte variant;
    public final VideoPlayerActivity activity;
    public final PendingNavigationAction action;

    public VideoPlayerAction(VideoPlayerActivity videoPlayerActivity, PendingNavigationAction pendingNavigationAction, byte kind) {
        this.variant = kind;
        this.activity = videoPlayerActivity;
        this.action = pendingNavigationAction;
    }

    @Override  // kotlin.jvm.functions.Function0
    public final Object invoke() {
        VideoPlayerActivity videoPlayerActivity = this.activity;
        switch(this.variant) {
            case 0: {
                VideoPlayerActivity.Companion companion = VideoPlayerActivity.Companion;
                // Cleared before the handler runs, so a handler that sets a new pending action
                // keeps it.
                videoPlayerActivity.setPendingNavigationAction(null);
                this.action.onPrimary.invoke();
                return Unit.INSTANCE;
            }
            default: {
                VideoPlayerActivity.Companion companion = VideoPlayerActivity.Companion;
                videoPlayerActivity.setPendingNavigationAction(null);
            }
        }
        // Reached only by non-zero variants, since case 0 returns early.
        this.action.onSecondary.invoke();
        return Unit.INSTANCE;
    }
}
