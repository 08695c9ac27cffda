/*
 * Callback object whose invoke always adds one to a counter held in a jec state, reading it with h
 * and writing it with i. The mode decides what happens first: nothing, logging a back-request
 * reason, or sending a reselect-video button click to analytics.
 */
package unnamed;

import com.rennovel.vlogger.android.aicover.AiCoverSelectCoverActivity;
import com.rennovel.vlogger.android.bi.AnalyticsLogger;
import com.rennovel.vlogger.android.bi.ButtonClick;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BackRequestAction implements Function0 {
    /**
     * Any value other than 0, 1 or 2 takes the reselect-video branch, not only 3.
     */
    public final byte mode;
    public final jec state;

    // 0 - increment, 1 - system back, 2 - top bar back, 3 - reselect video click
    public BackRequestAction(jec s, byte mode){
        this.mode = mode; this.state = s;
    }

    @Override
    public final Object invoke(){
        return switch(mode){
            case 0 -> { this.state.i(this.state.h() + 1); yield Unit.INSTANCE; }
            case 1 -> { logBackRequest(AiCoverSelectCoverActivity.stable, state, "system"); yield Unit.INSTANCE; }
            case 2 -> { logBackRequest(AiCoverSelectCoverActivity.stable, state, "top_bar"); yield Unit.INSTANCE; }
            default -> {
                int stable = AiCoverSelectCoverActivity.stable;
                ButtonClick click = new ButtonClick();
                click.name = "ai_cover_reselect_video";
                AnalyticsLogger.logEvent(click);
                EventReporter.report(click, ButtonClick.class);
                state.i(state.h() + 1);
                yield Unit.INSTANCE;
            }
        };
    }

    /**
     * Logs the reason text under LogCategory.App, then increments the same counter that mode 0
     * increments.
     */
    static void logBackRequest(int stable, jec state, String s) {
        Logger5.log(LogCategory.App, "📊 AiCoverSelectCover: back_requested reason=%s", s);
        state.i(state.h() + 1);
    }
}
