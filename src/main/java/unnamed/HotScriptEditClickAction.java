/*
 * Click handler for a hot script. It first records analytics: an edit click event plus a saved
 * toast, or a start-prompting event. It then tracks a usage count. When the current script in
 * scriptState has content, it starts a coroutine in scope that runs SubtitleFlowLambda with the
 * context, navigator, analytics helper, content, script id, prompt state, scope and launcher.
 */
package unnamed;

import android.content.Context;

import com.rennovel.vlogger.R;
import com.rennovel.vlogger.android.bi.AnalyticsLogger;
import com.rennovel.vlogger.android.bi.Event;
import com.rennovel.vlogger.android.bi.HotScriptEditClick;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class HotScriptEditClickAction implements Function0 {
    public final boolean startPrompting;
    public final String scriptId;
    public final String defaultScriptName;
    public final Context context;
    public final MutableValue scriptState;
    public final c44 scope;
    public final FlowMode navigator;
    public final FeatureUsageViewModel analyticsHelper;
    public final MutableValue promptState;
    public final DeferredLauncherCallback launcher;

    public HotScriptEditClickAction(boolean startPrompting, String scriptId, String scriptName, Context context, MutableValue scriptState, c44 scope, FlowMode navigator, FeatureUsageViewModel analyticsHelper, MutableValue promptState, DeferredLauncherCallback launcher) {
        this.startPrompting = startPrompting;
        this.scriptId = scriptId;
        this.defaultScriptName = scriptName;
        this.context = context;
        this.scriptState = scriptState;
        this.scope = scope;
        this.navigator = navigator;
        this.analyticsHelper = analyticsHelper;
        this.promptState = promptState;
        this.launcher = launcher;
    }

    @Override
    public final Object invoke() {
        boolean startPrompting = this.startPrompting;
        String scriptId = this.scriptId;
        Context context = this.context;
        MutableValue scriptState = this.scriptState;
        // Edit path: builds a HotScriptEditClick event from the id and title, sends it to both
        // AnalyticsLogger and BiEventReporter, and then shows the popular_script_saved toast.
        if (!startPrompting) {
            AnalyticsLogger logger = AnalyticsLogger.INSTANCE;

            Object companion = HotScriptEditClick.Companion;
            PopularScript2 script = (PopularScript2)scriptState.getValue();
            String scriptName;
            // If scriptState holds no script, or the script's title is null, the event uses the
            // name given to the constructor.
            if (script == null || (scriptName = script.title) == null) {
                scriptName = this.defaultScriptName;
            }
            HotScriptEditClick click = new HotScriptEditClick(scriptId, scriptName);
            AnalyticsLogger.report(click);
            BiEventReporter reporter = BiEventReporter.INSTANCE;
            BiEventReporter.sendEvent(click, HotScriptEditClick.class);
            LayoutUtils2.showToastResource(context, R.string.popular_script_saved);
        } else {
            AnalyticsLogger.track(Event.HotScriptStartPromptingClick);
        }

        // Tracked on both paths, before the content check, so it counts even when no flow is
        // started.
        AnalyticsLogger.track(Event.HotScriptUsageCount);
        // The state is read again because the prompting path never read it. If there is no script
        // or its content is null, only the analytics above run.
        PopularScript2 value = (PopularScript2)scriptState.getValue();
        if (value != null) {
            String content = value.content;
            if (content != null) {
                FlowMode navigator = this.navigator;
                FeatureUsageViewModel analyticsHelper = this.analyticsHelper;
                MutableValue promptState = this.promptState;
                c44 scope = this.scope;
                DeferredLauncherCallback launcher = this.launcher;
                // The lambda also gets scope and launcher, so it can use the same scope and launch
                // through the deferred launcher callback.
                CoroutineStarter.startUndispatched(scope, null, new SubtitleFlowLambda(context, navigator, analyticsHelper, content, scriptId, promptState, scope, launcher, null), 3);
            }
        }

        return Unit.INSTANCE;
    }
}
