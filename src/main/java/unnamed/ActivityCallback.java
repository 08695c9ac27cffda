/*
 * A no-argument callback whose action is picked by the type byte fixed at construction; invoke()
 * casts the stored target to the class that type expects and hands it the stored long. Type 0
 * starts a non-AI teleprompter, type 1 creates a shader, type 2 opens the video editor and closes
 * the activity, and any other type seeks a teleprompter view model to that value. Every branch
 * except the shader one returns Unit.
 */
package unnamed;

import android.app.Activity;

import com.rennovel.vlogger.android.activity.ScriptMatchResultActivity;
import com.rennovel.vlogger.android.activity.VideoPlayerActivity;
import com.rennovel.vlogger.android.teleprompter.hover.AIHoverTeleprompterPreActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActivityCallback implements Function0 {

    public final byte type;

    public final Object target;

    public final long value;

    public ActivityCallback(byte type, long value, Object target) {
        this.type = type;
        this.target = target;
        this.value = value;
    }

    /**
     * Convenience constructor that fixes the type at 2, so invoke() always takes the
     * editor-opening branch for this activity.
     */
    public ActivityCallback(long value, ScriptMatchResultActivity target) {
        this.type = 2;
        this.value = value;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        byte type = this.type;
        long value = this.value;
        Object target = this.target;
        switch (type) {
            case 0: {
                AIHoverTeleprompterPreActivity activity = (AIHoverTeleprompterPreActivity) target;
                int flag = AIHoverTeleprompterPreActivity.DEFAULT_FLAG;
                ItemRootHelper.startNonAiTeleprompter(activity, false, value);
                return Unit.INSTANCE;
            }
            case 1:
                return ((ShaderBrush) (Brush) target).createShader(value);
            case 2: {
                Activity activity = (ScriptMatchResultActivity) target;
                int flag = ScriptMatchResultActivity.DEFAULT_FLAG;
                // A zero value does nothing and leaves the screen open; otherwise the editor is
                // opened with the recording session id, diagnostics file name and origin flag read
                // from this activity's intent, and the activity then finishes.
                if (value != 0L) {
                    VideoEntryLauncher videoEntryLauncher = VideoPlayerActivity.companionSettings;
                    String stringExtra = activity.getIntent().getStringExtra("RECORDING_SESSION_ID_KEY");
                    String stringExtra2 = activity.getIntent().getStringExtra("MATCHER_DIAGNOSTICS_FILE_NAME_KEY");
                    boolean fromActivity = activity.getIntent().getBooleanExtra("FROM_ACTIVITY_KEY", false);
                    VideoEntryLauncher.openEditorWithOptions$default(videoEntryLauncher, activity, value, stringExtra, stringExtra2, Boolean.TRUE, fromActivity, null, null, null, null, null, null, false, null, null, 65472);
                    activity.finish();
                }
                return Unit.INSTANCE;
            }
            // Every type other than 0, 1 and 2 lands here, so the target must be a
            // TeleprompterViewModel2 or the cast throws ClassCastException.
            default: {
                TeleprompterViewModel2 viewModel = (TeleprompterViewModel2) target;
                LogTag tag = TeleprompterViewModel2.TAG;
                viewModel.seekToTime(value);
                return Unit.INSTANCE;
            }
        }
    }
}
