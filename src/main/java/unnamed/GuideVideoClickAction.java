/*
 * Zero-argument callback whose behaviour is fixed by a type byte given at construction. Types 0 to
 * 3 log an analytics event and then run the wrapped action; the other types only run it. Most
 * types return Unit, but type 4 wraps the action's numeric result in a ToolbarEntry and type 9
 * returns Boolean.TRUE.
 */
package unnamed;

import com.rennovel.vlogger.android.bi.AnalyticsLogger;
import com.rennovel.vlogger.android.bi.Event;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class GuideVideoClickAction implements Function0 {
    /**
     * Selects the switch branch. Any value outside 0-28 falls to the default branch, which runs
     * the action and returns Unit.
     */
    public final byte type;
    public final Function0 action;

    public GuideVideoClickAction(Function0 function0, byte b) {
        this.type = b;
        this.action = function0;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        byte b = this.type;
        Function0 function0 = this.action;
        switch (b) {
            case 0:
                // The event is logged before the action runs, so it is recorded even if the action
                // then throws.
                AnalyticsLogger.log(Event.GuideVideoContinueClick);
                function0.invoke();
                return Unit.INSTANCE;
            case 1:
                AnalyticsLogger.log(Event.GuideVideoSkipClick);
                function0.invoke();
                return Unit.INSTANCE;
            case 2:
                AnalyticsLogger.log(Event.GuideVideoHomePageClick);
                function0.invoke();
                return Unit.INSTANCE;
            case 3:
                AnalyticsLogger.log(Event.GuideVideoReplayClick);
                function0.invoke();
                return Unit.INSTANCE;
            case 4:
                // The action must return a Number; a result of 42L becomes new ToolbarEntry(42).
                // Any other return type fails the cast with ClassCastException.
                return new ToolbarEntry(((Number) function0.invoke()).longValue());
            case 5:
                function0.invoke();
                return Unit.INSTANCE;
            case 6:
                function0.invoke();
                return Unit.INSTANCE;
            case 7:
                function0.invoke();
                return Unit.INSTANCE;
            case 8:
                function0.invoke();
                return Unit.INSTANCE;
            case 9:
                function0.invoke();
                // Returns Boolean.TRUE instead of Unit after running the action.
                return Boolean.TRUE;
            case 10:
                function0.invoke();
                return Unit.INSTANCE;
            case 11:
                function0.invoke();
                return Unit.INSTANCE;
            case 12:
                function0.invoke();
                return Unit.INSTANCE;
            case 13:
                function0.invoke();
                return Unit.INSTANCE;
            case 14:
                function0.invoke();
                return Unit.INSTANCE;
            case 15:
                function0.invoke();
                return Unit.INSTANCE;
            case 16:
                function0.invoke();
                return Unit.INSTANCE;
            case 17:
                function0.invoke();
                return Unit.INSTANCE;
            case 18:
                function0.invoke();
                return Unit.INSTANCE;
            case 19:
                function0.invoke();
                return Unit.INSTANCE;
            case 20:
                function0.invoke();
                return Unit.INSTANCE;
            case 21:
                function0.invoke();
                return Unit.INSTANCE;
            case 22:
                function0.invoke();
                return Unit.INSTANCE;
            case 23:
                function0.invoke();
                return Unit.INSTANCE;
            case 24:
                function0.invoke();
                return Unit.INSTANCE;
            case 25:
                // Only type 25 tolerates a null action, doing nothing. Every other type calls
                // invoke on it directly.
                if (function0 != null) {
                    function0.invoke();
                }
                return Unit.INSTANCE;
            case 26:
                function0.invoke();
                return Unit.INSTANCE;
            case 27:
                function0.invoke();
                return Unit.INSTANCE;
            case 28:
                function0.invoke();
                return Unit.INSTANCE;
            default:
                function0.invoke();
                return Unit.INSTANCE;
        }
    }
}
