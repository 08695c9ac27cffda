/*
 * Wraps a Function0 and picks its behavior from a mode byte fixed at construction. In mode 1 it
 * calls the action, reads the result as a Number and returns ImportStarted holding its long value.
 * Modes 2 and 23 log an analytics event first, then call the action. Every other value, including
 * anything outside 0 to 26, just calls the action and returns Unit.
 */
package unnamed;

import com.rennovel.vlogger.android.bi.AnalyticsLogger;
import com.rennovel.vlogger.android.bi.Event;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ModeSwitchAction implements Function0 {
    /**
     * Cases 0 through 26 are listed, but only modes 1, 2 and 23 differ from the default.
     */
    public final byte mode;

    public final Function0 action;

    @Override
    public final Object invoke() {
        ImportStarted started;
        Function0 fn = action;

        switch (mode) {
            case 0:
                Function0 f0 = fn;
                f0.invoke();
                return Unit.INSTANCE;
            case 1:
                Function0 f1 = fn;
                // In this mode the action must return a Number. Any other type throws
                // ClassCastException, and null throws NullPointerException. For example, if the
                // action returns the Integer 42, the result is ImportStarted(42L).
                long l = ((Number) f1.invoke()).longValue();
                started = new ImportStarted(l);
                return started;
            case 2:
                // The event is logged before the action runs, so it is recorded even if the action
                // throws.
                Event event2 = Event.SaleAvatarGuideAcknowledgeClick;
                AnalyticsLogger.logEvent(event2);
                Function0 f2 = fn;
                f2.invoke();
                return Unit.INSTANCE;
            case 3:
                fn.invoke();
                return Unit.INSTANCE;
            case 4:
                fn.invoke();
                return Unit.INSTANCE;
            case 5:
                fn.invoke();
                return Unit.INSTANCE;
            case 6:
                fn.invoke();
                return Unit.INSTANCE;
            case 7:
                fn.invoke();
                return Unit.INSTANCE;
            case 8:
                fn.invoke();
                return Unit.INSTANCE;
            case 9:
                fn.invoke();
                return Unit.INSTANCE;
            case 10:
                fn.invoke();
                return Unit.INSTANCE;
            case 11:
                fn.invoke();
                return Unit.INSTANCE;
            case 12:
                fn.invoke();
                return Unit.INSTANCE;
            case 13:
                fn.invoke();
                return Unit.INSTANCE;
            case 14:
                fn.invoke();
                return Unit.INSTANCE;
            case 15:
                fn.invoke();
                return Unit.INSTANCE;
            case 16:
                fn.invoke();
                return Unit.INSTANCE;
            case 17:
                fn.invoke();
                return Unit.INSTANCE;
            case 18:
                fn.invoke();
                return Unit.INSTANCE;
            case 19:
                fn.invoke();
                return Unit.INSTANCE;
            case 20:
                fn.invoke();
                return Unit.INSTANCE;
            case 21:
                fn.invoke();
                return Unit.INSTANCE;
            case 22:
                fn.invoke();
                return Unit.INSTANCE;
            case 23:
                // Same order as mode 2: log RemovalAgainClick first, then run the action.
                Event event23 = Event.RemovalAgainClick;
                AnalyticsLogger.logEvent(event23);
                Function0 f23 = fn;
                f23.invoke();
                return Unit.INSTANCE;
            case 24:
                fn.invoke();
                return Unit.INSTANCE;
            case 25:
                fn.invoke();
                return Unit.INSTANCE;
            case 26:
                fn.invoke();
                return Unit.INSTANCE;
            default:
                fn.invoke();
                return Unit.INSTANCE;
        }
    }

    /**
     * The action comes first and the mode second, the reverse of the field order.
     */
    public ModeSwitchAction(Function0 action, byte mode) {
        this.mode = mode;

        this.action = action;
    }
}
