/*
 * A no-argument function bound to the initialization activity, with behaviour chosen by kind. Kind
 * 0 returns the Intent stored under "extra_target_intent" in the activity's launch intent. Any
 * other kind logs that the editor resource is ready and launches ResourceRetryCoroutine in the
 * activity's lifecycle scope, returning Unit.
 */
package unnamed;

import android.content.Intent;

import com.rennovel.vlogger.android.videoeditor.VideoEditorInitializationActivity;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class VideoEditorInitFunction implements Function0 {
    public final VideoEditorInitializationActivity activity;
    public final byte kind;

    public VideoEditorInitFunction(VideoEditorInitializationActivity activity, byte b) {
        this.kind = b;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                VideoEditorInitializationActivity videoEditorInitializationActivity = this.activity;
                int i = VideoEditorInitializationActivity.REQUEST_CODE;
                Intent parcelableExtra = videoEditorInitializationActivity.getIntent().getParcelableExtra("extra_target_intent");
                // A missing extra throws NullPointerException here instead of returning null.
                Objects.requireNonNull(parcelableExtra);
                return parcelableExtra;
            default:
                VideoEditorInitializationActivity videoEditorInitializationActivity2 = this.activity;
                int i2 = VideoEditorInitializationActivity.REQUEST_CODE;
                Logger5.log(LogCategory.Debug, "video editor Resource is ready.");
                // The coroutine is started in the scope that EditorScreens.getLifecycleScope
                // returns for this activity, with the activity passed in so the coroutine can act
                // on it.
                BuildersKt.launch(EditorScreens.getLifecycleScope(videoEditorInitializationActivity2), null, new ResourceRetryCoroutine(videoEditorInitializationActivity2, null), 3);
                return Unit.INSTANCE;
        }
    }
}
