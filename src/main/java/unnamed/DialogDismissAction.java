/*
 * Runs a dismiss or confirm step for dialogs: invoke switches on the byte id, usually writes a new
 * value into the shared MutableValue, and then calls the callback, so a read of the state from the
 * callback gets the new value. Branches 0 to 3 replace only the status of an AiAvatarCaptionState,
 * and branches 4 to 7, 9, 11, 12 and the default write a Boolean. Branch 8 reports an analytics
 * event built from a String held in the state, and branch 10 only reads it. What the state must
 * hold depends on id, and a mismatch throws ClassCastException.
 */
package unnamed;

import android.util.Log;

import com.rennovel.vlogger.android.bi.AnalyticsLogger;
import com.rennovel.vlogger.android.bi.Event;
import com.rennovel.vlogger.android.bi.HotScriptSearchDislikeFeedback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Dialog dismiss handlers that update a state holder and then run the callback; {@link #id} selects the handler. */
public final class DialogDismissAction implements Function0 {
    public final byte id;
    public final Function0 callback;
    /**
     * The expected type depends on id: AiAvatarCaptionState for 0 to 3, String for 8, and Boolean
     * for every other branch.
     */
    public final MutableValue state;

    public DialogDismissAction(Function0 function0, MutableValue mutableValue, byte b) {
        this.id = b;
        this.callback = function0;
        this.state = mutableValue;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        byte b = this.id;
        MutableValue state = this.state;
        Function0 callback = this.callback;
        switch (b) {
            case 0: {
                AiAvatarCaptionState value = (AiAvatarCaptionState) state.getValue();
                // Throws NullPointerException before anything is written if the state holds null.
                value.getClass();
                // withStatus receives the current value and a status singleton; only the singleton
                // differs across branches 0 to 3.
                state.setValue(AiAvatarCaptionUiState.withStatus(value, AiAvatarCaptionRefreshTaskStatus.INSTANCE));
                callback.invoke();
                return Unit.INSTANCE;
            }
            case 1: {
                AiAvatarCaptionState value = (AiAvatarCaptionState) state.getValue();
                value.getClass();
                state.setValue(AiAvatarCaptionUiState.withStatus(value, AiAvatarCaptionIdleStatus.INSTANCE));
                callback.invoke();
                return Unit.INSTANCE;
            }
            case 2: {
                AiAvatarCaptionState value = (AiAvatarCaptionState) state.getValue();
                value.getClass();
                state.setValue(AiAvatarCaptionUiState.withStatus(value, AiAvatarCaptionPendingStatus.INSTANCE));
                callback.invoke();
                return Unit.INSTANCE;
            }
            case 3: {
                AiAvatarCaptionState value = (AiAvatarCaptionState) state.getValue();
                value.getClass();
                state.setValue(AiAvatarCaptionUiState.withStatus(value, AiAvatarCaptionDoneStatus.INSTANCE));
                callback.invoke();
                return Unit.INSTANCE;
            }
            case 4:
                state.setValue(Boolean.FALSE);
                callback.invoke();
                return Unit.INSTANCE;
            case 5:
                state.setValue(Boolean.FALSE);
                callback.invoke();
                return Unit.INSTANCE;
            case 6:
                state.setValue(Boolean.FALSE);
                callback.invoke();
                return Unit.INSTANCE;
            case 7:
                // The only branch that sets the flag to true.
                state.setValue(Boolean.TRUE);
                callback.invoke();
                return Unit.INSTANCE;
            case 8: {
                AnalyticsLogger analyticsLogger = AnalyticsLogger.INSTANCE;
                // The state is read as a String and never changed; the same event object goes to
                // both AnalyticsLogger and BiEventReporter, and both calls run before the
                // callback.
                HotScriptSearchDislikeFeedback event = new HotScriptSearchDislikeFeedback((String) state.getValue());
                AnalyticsLogger.logEvent(event);
                BiEventReporter biEventReporter = BiEventReporter.INSTANCE;
                BiEventReporter.sendEvent(event, HotScriptSearchDislikeFeedback.class);
                callback.invoke();
                return Unit.INSTANCE;
            }
            case 9:
                state.setValue(Boolean.FALSE);
                callback.invoke();
                return Unit.INSTANCE;
            case 10:
                // A null Boolean would throw on unboxing; a true value only adds a debug log, and
                // the state keeps its value in both cases.
                if (((Boolean) state.getValue()).booleanValue()) {
                    Log.d("packaging_template_caption", "back pressed with apply-to-all checked: leaving without applying to all");
                }
                callback.invoke();
                return Unit.INSTANCE;
            case 11:
                state.setValue(Boolean.FALSE);
                callback.invoke();
                return Unit.INSTANCE;
            case 12:
                state.setValue(Boolean.FALSE);
                callback.invoke();
                // The analytics call runs after the callback, unlike branch 8, where logging comes
                // first.
                AnalyticsLogger.logSimpleEvent(Event.TeleprompterAIModePopupPlayClick);
                return Unit.INSTANCE;
            default:
                // Any id not listed, including negative bytes, clears the flag the same way
                // branches 4 to 6 do.
                state.setValue(Boolean.FALSE);
                callback.invoke();
                return Unit.INSTANCE;
        }
    }
}
