/*
 * Maps a byte kind to one fixed value and hands it to a stored one-argument callback when invoked
 * with no arguments, so one class can back many parameterless click handlers. Kinds 0 to 28 each
 * pick a media kind, panel tab, template tab, selection mode, navigation string, recording action
 * or auth-flow action, and a few of them log an analytics event first. Any other kind logs a skip
 * button click and reports it before passing the skip action. The callback's return value is
 * discarded and Unit is returned on every path.
 */
package unnamed;

import com.rennovel.foundation.network.response.AuthFlowAction;
import com.rennovel.vlogger.android.bi.AnalyticsLogger;
import com.rennovel.vlogger.android.bi.ButtonClick;
import com.rennovel.vlogger.android.bi.Event;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ActionInvoker5 implements Function0 {
    /**
     * Selects the branch in invoke; it is set once in the constructor, so each instance always
     * sends the same value.
     */
    public final byte kind;
    /**
     * Receives the chosen value; whatever it returns is ignored.
     */
    public final Function1 callback;

    public ActionInvoker5(Function1 callback, byte kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        Function1 callback = this.callback;
        Object out;
        // Kinds are matched as signed bytes, so a negative kind or anything above 28 falls into
        // the default branch; for example kind 29 or -1 sends the skip action.
        switch (this.kind) {
            case 0 -> {
                callback.invoke(MediaKind.Image);
                out = Unit.INSTANCE;
            }
            case 1 -> {
                callback.invoke(MediaKind.Video);
                out = Unit.INSTANCE;
            }
            case 2 -> {
                callback.invoke(MediaKind.Custom);
                out = Unit.INSTANCE;
            }
            case 3 -> {
                callback.invoke(PanelTab.Background);
                out = Unit.INSTANCE;
            }
            case 4 -> {
                callback.invoke(PanelTab.Position);
                out = Unit.INSTANCE;
            }
            case 5 -> {
                callback.invoke(TemplateTab.PublicTemplate);
                out = Unit.INSTANCE;
            }
            case 6 -> {
                callback.invoke(TemplateTab.MyTemplate);
                out = Unit.INSTANCE;
            }
            case 7 -> {
                callback.invoke(SelectionMode.Auto);
                out = Unit.INSTANCE;
            }
            case 8 -> {
                callback.invoke(SelectionMode.Manual);
                out = Unit.INSTANCE;
            }
            // Kinds 9, 10, 11 and 13 log their welcome-screen event before invoking the callback,
            // so the event is recorded even if the callback throws; kind 12 sends its string
            // without logging anything.
            case 9 -> {
                AnalyticsLogger.logEvent(Event.AiPaiWelcomeAIAvatarClick);
                callback.invoke("openAvatar");
                out = Unit.INSTANCE;
            }
            case 10 -> {
                AnalyticsLogger.logEvent(Event.AiPaiWelcomeAIWritingClick);
                callback.invoke("openAiScript");
                out = Unit.INSTANCE;
            }
            case 11 -> {
                AnalyticsLogger.logEvent(Event.AiPaiWelcomeAITrimClick);
                callback.invoke("openQuickTrim");
                out = Unit.INSTANCE;
            }
            case 12 -> {
                callback.invoke("openAddSubtitle");
                out = Unit.INSTANCE;
            }
            case 13 -> {
                AnalyticsLogger.logEvent(Event.AiPaiWelcomeAIRemovalClick);
                callback.invoke("openAIRemoval");
                out = Unit.INSTANCE;
            }
            // Several recording actions are reachable from more than one kind: NavBack from 14 and
            // 21, RecordFinished from 16 and 20, ReCapture from 17 and 24, and RecordChecked from
            // 19, 23 and 26, so changing one of these cases leaves its twins as they are.
            case 14 -> {
                callback.invoke(RecordAction.NavBack);
                out = Unit.INSTANCE;
            }
            case 15 -> {
                callback.invoke(RecordAction.SkipNextScript);
                out = Unit.INSTANCE;
            }
            case 16 -> {
                callback.invoke(RecordAction.RecordFinished);
                out = Unit.INSTANCE;
            }
            case 17 -> {
                callback.invoke(RecordAction.ReCapture);
                out = Unit.INSTANCE;
            }
            case 18 -> {
                callback.invoke(RecordAction.EditARProject);
                out = Unit.INSTANCE;
            }
            case 19 -> {
                callback.invoke(RecordAction.RecordChecked);
                out = Unit.INSTANCE;
            }
            case 20 -> {
                callback.invoke(RecordAction.RecordFinished);
                out = Unit.INSTANCE;
            }
            case 21 -> {
                callback.invoke(RecordAction.NavBack);
                out = Unit.INSTANCE;
            }
            case 22 -> {
                callback.invoke(RecordAction.RecordTip);
                out = Unit.INSTANCE;
            }
            case 23 -> {
                callback.invoke(RecordAction.RecordChecked);
                out = Unit.INSTANCE;
            }
            case 24 -> {
                callback.invoke(RecordAction.ReCapture);
                out = Unit.INSTANCE;
            }
            case 25 -> {
                callback.invoke(RecordAction.SkipLastScript);
                out = Unit.INSTANCE;
            }
            case 26 -> {
                callback.invoke(RecordAction.RecordChecked);
                out = Unit.INSTANCE;
            }
            case 27 -> {
                callback.invoke(AuthFlowAction.RetryWithAnotherIdentity);
                out = Unit.INSTANCE;
            }
            case 28 -> {
                callback.invoke(AuthFlowAction.Cancel);
                out = Unit.INSTANCE;
            }
            // The click record is filled in, written to the analytics logger and then sent as a
            // ButtonClick event, all before the callback runs, so both sinks see it even when the
            // callback fails.
            default -> {
                AnalyticsLogger analyticsLogger5 = AnalyticsLogger.INSTANCE;
                ButtonClick event = new ButtonClick();
                event.button = "skip_phone_binding";
                AnalyticsLogger.log(event);
                BiEventReporter reporter = BiEventReporter.INSTANCE;
                BiEventReporter.sendEvent(event, ButtonClick.class);
                callback.invoke(AuthFlowAction.Skip);
                out = Unit.INSTANCE;
            }
        }
        return out;
    }
}
