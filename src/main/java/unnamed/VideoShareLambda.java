/*
 * Provides two composable bodies for VideoShareActivity as Kotlin Function2 values that take a
 * composer and an int flags value. Kind 0 shows AppHelpers.ToggleWrapper with a remembered kind-1
 * lambda. Kind 1 reads the share details from the activity's intent and passes them to
 * ShareHelper.ShareContent. Both call composer.V() instead when composer.S returns false.
 */
package unnamed;

import com.rennovel.vlogger.android.activity.VideoShareActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class VideoShareLambda implements Function2 {
    public final byte kind;
    public final VideoShareActivity activity;

    public VideoShareLambda(VideoShareActivity activity, byte kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        byte kind = this.kind;
        VideoShareActivity activity = this.activity;
        switch (kind) {
            case 0: {
                cv3 composer = (cv3) p1;
                int flags = (Integer) p2;
                int defaultIndex = VideoShareActivity.DEFAULT_INDEX;
                // The second argument is true unless the low two flag bits equal 2, so flags 2
                // gives false and flags 3 gives true; flags & 1 is passed as the first argument.
                if (composer.S(flags & 1, (flags & 3) != 2)) {
                    // The remembered lambda is a new kind-1 instance for the same activity, which
                    // takes the default branch below.
                    AppHelpers.ToggleWrapper(
                        false,
                        ComposeHelpersKt2.rememberDelayedState(1390472345, new VideoShareLambda(activity, (byte) 1), composer),
                        composer,
                        48,
                        1
                    );
                } else {
                    composer.V();
                }
                return Unit.INSTANCE;
            }
            default: {
                cv3 composer = (cv3) p1;
                int flags = (Integer) p2;
                int defaultIndex = VideoShareActivity.DEFAULT_INDEX;
                if (composer.S(flags & 1, (flags & 3) != 2)) {
                    // A missing video_id becomes -1, and a missing show_voice_sample_auth_popup
                    // becomes false.
                    long videoId = activity.getIntent().getLongExtra("video_id", -1L);
                    String videoPath = activity.getIntent().getStringExtra("video_path");
                    // The getClass calls throw NullPointerException when video_path or
                    // video_thumbnail is absent, so the intent must carry both.
                    videoPath.getClass();
                    String videoThumbnail = activity.getIntent().getStringExtra("video_thumbnail");
                    videoThumbnail.getClass();
                    boolean showVoiceAuth = activity.getIntent().getBooleanExtra("show_voice_sample_auth_popup", false);
                    androidx.fragment.app.FragmentManager sfm = activity.getSupportFragmentManager();
                    sfm.getClass();
                    ShareHelper.ShareContent(
                        videoId,
                        videoPath,
                        videoThumbnail,
                        showVoiceAuth,
                        sfm,
                        null,
                        null,
                        composer,
                        0
                    );
                } else {
                    composer.V();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
