/*
 * Handles a button click in the AI copy screen, and the byte mode picks one of two entry points.
 * Mode 0 tracks a "script_library" click, stores a LauncherState with flag 0 on the activity
 * reached through the store, and starts PopularScriptListActivity through that activity's second
 * result launcher. Any other mode tracks "extract_text", stores a LauncherState with flag 1 in a
 * separate activity field, and builds a Compose-based UI routed by a ComposeRouter. In both paths
 * the launcher state is set on the activity before the screen or UI is opened.
 */
package unnamed;

import android.content.Intent;

import com.rennovel.vlogger.android.activity.PopularScriptListActivity;
import com.rennovel.vlogger.android.aicopy.AiCopyActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class AiCopyAction implements Function0{
    public final MutableValue firstState;
    public final Function1 action;
    public final MutableValue secondState;
    public final MutableValue thirdState;
    /**
     * 0 selects the script library path; every other value falls into the default branch and
     * selects text extraction.
     */
    public final byte mode;
    public final ProjectStore store;

    public AiCopyAction(ProjectStore store, Function1 function1, MutableValue mutableValue, MutableValue mutableValue2, MutableValue mutableValue3, byte b) {
        this.mode = b;
        this.store = store;
        this.action = function1;
        this.firstState = mutableValue;
        this.secondState = mutableValue2;
        this.thirdState = mutableValue3;
    }

    @Override
    public final Object invoke() {
        AiCopyActivity aiCopyActivity;
        switch (this.mode) {
            case 0: {
                AiCopyTracker.trackButtonClickSimple(this.store, "script_library");
                LauncherState launcherState = new LauncherState(this.action, this.firstState, this.secondState, this.thirdState, (byte) 0);
                // The store is cast to AnalyticsImpl to reach its hosting activity, so a store of
                // any other type throws ClassCastException here.
                AiCopyActivity activity = ((AnalyticsImpl) this.store).activity;
                activity.rewriteLauncherState = launcherState;
                activity.secondResultLauncher.a(new Intent(activity, PopularScriptListActivity.class));
                break;
            }
            default: {
                AiCopyTracker.trackButtonClickSimple(this.store, "extract_text");
                // Flag 1 tells this launcher state apart from the one built for the script library
                // path, which passes 0.
                LauncherState launcherState = new LauncherState(this.action, this.firstState, this.secondState, this.thirdState, (byte) 1);
                AiCopyActivity activity = ((AnalyticsImpl) this.store).activity;
                aiCopyActivity = activity;
                activity.rewriteSourceLauncherState = launcherState;
                ComposeRouter composeRouter = new ComposeRouter((byte) 7, aiCopyActivity);
                // The router is wrapped in a composable lambda, and the result is handed the
                // activity's support fragment manager with a null second argument.
                FeedbackComposeUi.wrapContent(new ComposableLambda2(435655104, composeRouter, true)).k(activity.getSupportFragmentManager(), null);
                break;
            }
        }
        // Both modes return Unit.INSTANCE, because Function0 must return an object.
        return Unit.INSTANCE;
    }
}
