/*
 * Callback that receives a LaunchAction and launches the teleprompter only for ProceedAction2. The
 * launch uses the context, interval and two flags fixed at construction plus the action's
 * alignerLanguage.
 */
package unnamed;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ContextEventHandler implements Function1 {
    public final Context context;
    public final long intervalMs;
    public final boolean enabledFlag;
    public final boolean retryFlag;

    public ContextEventHandler(Context context, long intervalMs, boolean enabledFlag, boolean retryFlag) {
        this.context = context;
        this.intervalMs = intervalMs;
        this.enabledFlag = enabledFlag;
        this.retryFlag = retryFlag;
    }

    @Override
    public final Object invoke(Object obj) {
        // A non-LaunchAction argument fails here with ClassCastException, and null fails on the
        // next line with NullPointerException; any other LaunchAction kind does nothing but still
        // returns Unit.
        LaunchAction action = (LaunchAction) obj;
        action.getClass();
        if (action instanceof ProceedAction2) {
            HoverTeleprompterHelper.launchTeleprompter(
                    this.context,
                    this.intervalMs,
                    this.enabledFlag,
                    this.retryFlag,
                    ((ProceedAction2) action).alignerLanguage
            );
        }
        return Unit.INSTANCE;
    }
}
