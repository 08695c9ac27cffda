/*
 * Kotlin no-argument callback bound to the cover-selection activity, whose byte picks one of three
 * actions when invoked: kind 0 starts AiCoverHistoryActivity from that activity, kind 1 finishes
 * the activity, and any other kind logs a back-confirmed event and then finishes it.
 */
package unnamed;

import android.content.Intent;

import com.rennovel.vlogger.android.aicover.AiCoverHistoryActivity;
import com.rennovel.vlogger.android.aicover.AiCoverSelectCoverActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AiCoverSelectCoverAction implements Function0 {
    public final AiCoverSelectCoverActivity activity;
    public final byte kind;

    public AiCoverSelectCoverAction(AiCoverSelectCoverActivity aiCoverSelectCoverActivity, byte b) {
        this.kind = b;
        this.activity = aiCoverSelectCoverActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Every branch returns Unit.INSTANCE, so callers typed to Function0 always get a non-null
        // result, and all kinds above 1 share the logging path.
        switch (this.kind) {
            case 0:
                int i = AiCoverSelectCoverActivity.stable;
                AiCoverSelectCoverActivity aiCoverSelectCoverActivity = this.activity;
                aiCoverSelectCoverActivity.startActivity(new Intent(aiCoverSelectCoverActivity, AiCoverHistoryActivity.class));
                return Unit.INSTANCE;
            case 1:
                int i2 = AiCoverSelectCoverActivity.stable;
                this.activity.finish();
                return Unit.INSTANCE;
            default:
                int i3 = AiCoverSelectCoverActivity.stable;
                Logger5.d(LogCategory.App, "📊 AiCoverSelectCover: back_confirmed");
                this.activity.finish();
                return Unit.INSTANCE;
        }
    }
}
