/*
 * Reacts to a Boolean by launching a MultiActionCoroutine, undispatched, on the video player
 * activity's lifecycle scope.
 */
package unnamed;

import com.rennovel.vlogger.android.activity.VideoPlayerActivity;

public final class VideoPlayerPromptCallback implements Consumer3 {
    public final VideoPlayerActivity activity;
    public final ResultShortcutEntry state;
    public final boolean enabled;

    public VideoPlayerPromptCallback(VideoPlayerActivity videoPlayerActivity, ResultShortcutEntry exportCallback2, boolean z) {
        this.activity = videoPlayerActivity;
        this.state = exportCallback2;
        this.enabled = z;
    }

    @Override
    public final void accept(Object obj) {
        ((Boolean) obj).getClass();
        VideoEntryLauncher companion = VideoPlayerActivity.Companion;
        VideoPlayerActivity videoPlayerActivity = this.activity;
        // The Boolean is only null-checked; the coroutine receives the activity, entry and enabled
        // flag captured at construction.
        CoroutineStarter.startUndispatched(EditorScreens.getLifecycleScope(videoPlayerActivity), null, new MultiActionCoroutine(videoPlayerActivity, this.state, this.enabled, null, (byte) 3), 3);
    }
}
