/*
 * Reads one extra from the activity's launching intent on each invoke; kind picks which. Kinds 0-2
 * demand their extra: calling getClass on a null result throws NullPointerException, so a missing
 * value fails at once. Kinds 3 and above tolerate absence.
 */
package unnamed;

import android.content.Intent;
import android.os.Parcelable;

import com.rennovel.vlogger.android.activity.AiModelInitializationActivity;

import kotlin.jvm.functions.Function0;

public final class IntentExtrasReader implements Function0 {
    public final byte kind;
    public final AiModelInitializationActivity activity;

    public IntentExtrasReader(AiModelInitializationActivity aiModelInitializationActivity, byte b) {
        this.kind = b;
        this.activity = aiModelInitializationActivity;
    }

    @Override //kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                AiModelInitializationActivity aiModelInitializationActivity = this.activity;
                int i = AiModelInitializationActivity.initialized;
                Parcelable parcelableExtra = aiModelInitializationActivity.getIntent().getParcelableExtra("extra_target_intent");
                parcelableExtra.getClass();
                return (Intent) parcelableExtra;
            case 1:
                AiModelInitializationActivity aiModelInitializationActivity2 = this.activity;
                int i2 = AiModelInitializationActivity.initialized;
                String stringExtra = aiModelInitializationActivity2.getIntent().getStringExtra("extra_entry");
                stringExtra.getClass();
                // valueOf throws IllegalArgumentException for a string that names no
                // InitializationEntry constant.
                return InitializationEntry.valueOf(stringExtra);
            case 2:
                AiModelInitializationActivity aiModelInitializationActivity3 = this.activity;
                int i3 = AiModelInitializationActivity.initialized;
                // -1 is the default for a missing extra, so an explicit -1 is treated as missing
                // too and throws on the next check.
                Long lValueOf = Long.valueOf(aiModelInitializationActivity3.getIntent().getLongExtra("extra_project_id", -1L));
                Long l2 = lValueOf.longValue() != -1 ? lValueOf : null;
                l2.getClass();
                return l2;
            case 3:
                AiModelInitializationActivity aiModelInitializationActivity4 = this.activity;
                int i4 = AiModelInitializationActivity.initialized;
                // Returns null when the extra is absent.
                return aiModelInitializationActivity4.getIntent().getStringExtra("extra_aligner_language");
            // Covers kind 4 and any other value; an absent flag reads as false.
            default:
                AiModelInitializationActivity aiModelInitializationActivity5 = this.activity;
                int i5 = AiModelInitializationActivity.initialized;
                return Boolean.valueOf(aiModelInitializationActivity5.getIntent().getBooleanExtra("extra_result_mode", false));
        }
    }
}
