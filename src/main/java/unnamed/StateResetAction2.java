/*
 * A single Function0 whose mode byte selects one of 29 numbered cases or a default, each acting on
 * a shared MutableValue, so one class serves many callbacks. Most cases write a fixed value
 * (false, true, null, ViewMode.Default or 2) and return Unit. A few report analytics first, and
 * cases 6, 7, 8 and 23 instead read the state and return an object built from it.
 */
package unnamed;

import android.util.Log;

import com.rennovel.vlogger.android.bi.AnalyticsLogger;
import com.rennovel.vlogger.android.bi.ButtonClick;
import com.rennovel.vlogger.android.bi.PackagePartialFailPopupClick;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class StateResetAction2 implements Function0 {
    /**
     * Fixed at construction. Values 0 to 28 pick a case; any other value, negative ones included,
     * takes the default.
     */
    public final byte mode;
    public final MutableValue state;

    public StateResetAction2(MutableValue state, byte mode) {
        this.mode = mode;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        byte m = this.mode;
        // Stays null unless case 23 finds a stored value.
        ChildLayerAccessor accessor = null;
        MutableValue state = this.state;
        switch (m) {
            case 0:
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 1:
                state.setValue(null);
                return Unit.INSTANCE;
            case 2:
                state.setValue(null);
                return Unit.INSTANCE;
            case 3:
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 4:
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 5:
            {
                // Tracks a ButtonClick with button all_tools through both AnalyticsLogger and
                // BiEventReporter, and only then sets the state to true.
                AnalyticsLogger analytics = AnalyticsLogger.INSTANCE;
                ButtonClick click = new ButtonClick();
                click.button = "all_tools";
                AnalyticsLogger.track(click);
                BiEventReporter reporter = BiEventReporter.INSTANCE;
                BiEventReporter.sendEvent(click, ButtonClick.class);
                state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }
            case 6:
                // Cases 6 and 8 read a Function1 from the state and return it wrapped. Case 7
                // calls the Function0 held in the state and returns its result cast to
                // GroupAdapterBuilder. None of the three changes the state.
                return new LazyLayoutBuilder((Function1) state.getValue());
            case 7:
                return (GroupAdapterBuilder) ((Function0) state.getValue()).invoke();
            case 8:
                return new LazyItemsContent((Function1) state.getValue());
            case 9:
                state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 10:
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 11:
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 12:
                state.setValue(null);
                return Unit.INSTANCE;
            case 13:
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 14:
                state.setValue(null);
                return Unit.INSTANCE;
            case 15:
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 16:
                state.setValue(null);
                return Unit.INSTANCE;
            case 17:
                state.setValue(null);
                return Unit.INSTANCE;
            case 18:
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 19:
                state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 20:
                // Flips the stored Boolean; the state must already hold a non-null Boolean, since
                // unboxing null throws NullPointerException.
                state.setValue(!(Boolean) state.getValue());
                return Unit.INSTANCE;
            case 21:
            {
                // Logs the abandon_retry choice to the Android debug log and Logger5, reports a
                // PackagePartialFailPopupClick with that action type to both analytics sinks, and
                // then clears the state.
                Log.d("packaging_template_asset", "放弃模板应用重试，保留源素材与已落盘产物");
                Logger5.log(LogCategory.App, "📊 PT: bi PackagePartialFailPopupClick action_type=%s", "abandon_retry");
                AnalyticsLogger analytics = AnalyticsLogger.INSTANCE;
                PackagePartialFailPopupClick click = new PackagePartialFailPopupClick("abandon_retry");
                AnalyticsLogger.track(click);
                BiEventReporter reporter = BiEventReporter.INSTANCE;
                BiEventReporter.sendEvent(click, PackagePartialFailPopupClick.class);
                state.setValue(null);
                return Unit.INSTANCE;
            }
            case 22:
                state.setValue(null);
                return Unit.INSTANCE;
            case 23:
            {
                // Returns the stored ChildLayerAccessor. When it is null, the error is reported
                // and Failures.raise is called, and if that call returns, null is returned.
                ChildLayerAccessor value = (ChildLayerAccessor) state.getValue();
                if (value != null) {
                    accessor = value;
                } else {
                    LayoutLog.reportError("Required value was null.");
                    Failures.raise();
                }
                return accessor;
            }
            case 24:
                state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 25:
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 26:
                state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 27:
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 28:
                state.setValue(ViewMode.Default);
                return Unit.INSTANCE;
            default:
                // Autoboxes to Integer 2, not to a Boolean or an enum value.
                state.setValue(2);
                return Unit.INSTANCE;
        }
    }
}
