/*
 * Click handler for sharing a script from SpeechToTextActivity. Invoking it launches a
 * ShareScriptTask in the activity's lifecycle scope and records a TextShareChannelClick event with
 * both AnalyticsLogger and BiEventReporter. The channel byte chooses both the task mode and the
 * event label: 0 gives mode 0 with "link", 1 gives mode 1 with "friends", and any other value
 * gives mode 2 with "timeline". The three branches differ only in that byte and that label, so a
 * change to one branch usually belongs in all three.
 */
package unnamed;

import com.rennovel.vlogger.android.activity.SpeechToTextActivity;
import com.rennovel.vlogger.android.bi.AnalyticsLogger;
import com.rennovel.vlogger.android.bi.Event;
import com.rennovel.vlogger.android.bi.HotScriptShareClick;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ShareChannelClickAction implements Function0 {
    /**
     * Selects the share branch; it is stored from the constructor's mode argument.
     */
    public final byte channel;
    public final SpeechToTextActivity activity;
    public final TaskSuspendLambda2 scriptData;

    public ShareChannelClickAction(SpeechToTextActivity activity, TaskSuspendLambda2 script, byte mode) {
        this.channel = mode;
        this.activity = activity;
        this.scriptData = script;
    }

    @Override
    public final Object invoke() {
        byte channel = this.channel;
        TaskSuspendLambda2 scriptData = this.scriptData;
        SpeechToTextActivity activity = this.activity;
        switch (channel) {
            case 0: {
                int flag = SpeechToTextActivity.stableFlag;
                // Launching in the activity's lifecycle scope ties the share coroutine to that
                // activity's lifecycle.
                CoroutineStarterHelper.launchDefault(LifecycleScopes.getLifecycleScope(activity), null, new ShareScriptTask(scriptData, activity, null, (byte) 0), 3);
                AnalyticsLogger analyticsLogger = AnalyticsLogger.INSTANCE;
                // The label string identifies the chosen channel in the recorded event.
                HotScriptShareClick click = new HotScriptShareClick(Event.TextShareChannelClick, "link");
                AnalyticsLogger.logEvent(click);
                BiEventReporter biEventReporter = BiEventReporter.INSTANCE;
                // The same event object goes to both loggers, and BiEventReporter also receives
                // its class.
                BiEventReporter.report(click, HotScriptShareClick.class);
                return Unit.INSTANCE;
            }
            case 1: {
                int flag = SpeechToTextActivity.stableFlag;
                CoroutineStarterHelper.launchDefault(LifecycleScopes.getLifecycleScope(activity), null, new ShareScriptTask(scriptData, activity, null, (byte) 1), 3);
                AnalyticsLogger analyticsLogger = AnalyticsLogger.INSTANCE;
                HotScriptShareClick click = new HotScriptShareClick(Event.TextShareChannelClick, "friends");
                AnalyticsLogger.logEvent(click);
                BiEventReporter biEventReporter = BiEventReporter.INSTANCE;
                BiEventReporter.report(click, HotScriptShareClick.class);
                return Unit.INSTANCE;
            }
            // Any channel value other than 0 or 1, including negative bytes, takes the timeline
            // branch.
            default: {
                int flag = SpeechToTextActivity.stableFlag;
                CoroutineStarterHelper.launchDefault(LifecycleScopes.getLifecycleScope(activity), null, new ShareScriptTask(scriptData, activity, null, (byte) 2), 3);
                AnalyticsLogger analyticsLogger = AnalyticsLogger.INSTANCE;
                HotScriptShareClick click = new HotScriptShareClick(Event.TextShareChannelClick, "timeline");
                AnalyticsLogger.logEvent(click);
                BiEventReporter biEventReporter = BiEventReporter.INSTANCE;
                BiEventReporter.report(click, HotScriptShareClick.class);
                return Unit.INSTANCE;
            }
        }
    }
}
