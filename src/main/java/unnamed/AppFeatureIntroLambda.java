/*
 * One class serves both composable bodies, picked by kind. The outer body wraps a kind-1 instance
 * in a remembered composable lambda for ToggleWrapper. The inner one remembers a select callback
 * keyed on the activity and passes it to the page; a picked action starts DashboardActivity with
 * that name as the intent action.
 */
package unnamed;

import android.content.Intent;

import com.rennovel.vlogger.android.activity.AppFeatureIntroductionActivity;
import com.rennovel.vlogger.android.dashboard.DashboardActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;

/**
 * Content of AppFeatureIntroductionActivity. Kind 0 wraps kind 1 in the app's theme; kind 1 shows
 * the feature introduction page (AiFeatureScreensKt.FeatureIntroductionPage). A picked feature
 * sends its action name ("openAvatar", "openAiScript", ...) to the dashboard, which carries it out
 * in handleActionRoute.
 */
public final class AppFeatureIntroLambda implements Function2 {
    public final byte kind;
    public final AppFeatureIntroductionActivity activity;

    public AppFeatureIntroLambda(AppFeatureIntroductionActivity activity, byte kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        AppFeatureIntroductionActivity activity = this.activity;
        // When (changed & 3) is 2 and the composer allows skipping, the body is skipped and the
        // last output kept.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (this.kind == 0) {
                // A fresh inner object is made on each call, but rememberComposableLambda with the
                // fixed key keeps one composable instance and only swaps the block it runs.
                AppHelpers.ToggleWrapper(false, ComposableLambdaKt.rememberComposableLambda(-1538790546, true, new AppFeatureIntroLambda(activity, (byte) 1), composer, 0), composer, 48, 1);
            } else {
                boolean activityChanged = composer.changedInstance(activity);
                Object onSelect = composer.rememberedValue();
                // The callback is rebuilt only when the activity instance changed or nothing was
                // remembered yet, so the page gets the same callback across recompositions.
                if (activityChanged || onSelect == Composer.Companion.getEmpty()) {
                    onSelect = (Function1) action -> {
                        // The same flags as the other dashboard actions: an existing dashboard is
                        // brought forward and gets the action through onNewIntent.
                        Intent intent = new Intent(activity, DashboardActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        // The chosen name becomes the intent action; e.g. "openAvatar" arrives as
                        // the dashboard intent's action.
                        intent.setAction((String) action);
                        activity.startActivity(intent);
                        return Unit.INSTANCE;
                    };
                    composer.updateRememberedValue(onSelect);
                }
                AiFeatureScreensKt.FeatureIntroductionPage(0, composer, Modifier.Companion, (Function1) onSelect);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
