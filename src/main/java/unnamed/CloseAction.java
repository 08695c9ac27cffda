/*
 * No-argument callback that disposes the wrapped Disposable2 when invoked and returns Unit. The
 * kind byte picks the branch: kind 4 first logs a BackClick analytics event, and every other
 * value, including values outside 0 to 8, only disposes. A null callback is tolerated, so kind 4
 * still logs its event even when nothing is disposed.
 */
package unnamed;

import com.rennovel.vlogger.android.bi.AnalyticsLogger;
import com.rennovel.vlogger.android.bi.Event;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CloseAction implements Function0 {
    /**
     * Fixed at construction; 4 is the only value that adds behaviour beyond disposing.
     */
    public final byte kind;
    /**
     * May be null; each branch checks for null before calling dispose.
     */
    public final Disposable2 callback;

    public CloseAction(Disposable2 callback, byte b) {
        this.kind = b;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                Disposable2 disposable = this.callback;
                if (disposable != null) {
                    disposable.dispose();
                }
                return Unit.INSTANCE;
            case 1:
                Disposable2 disposable2 = this.callback;
                if (disposable2 != null) {
                    disposable2.dispose();
                }
                return Unit.INSTANCE;
            case 2:
                Disposable2 disposable3 = this.callback;
                if (disposable3 != null) {
                    disposable3.dispose();
                }
                return Unit.INSTANCE;
            case 3:
                Disposable2 disposable4 = this.callback;
                if (disposable4 != null) {
                    disposable4.dispose();
                }
                return Unit.INSTANCE;
            case 4:
                // The event is logged before dispose runs, so it is recorded even if dispose
                // throws.
                AnalyticsLogger.logEvent(Event.BackClick);
                Disposable2 disposable5 = this.callback;
                if (disposable5 != null) {
                    disposable5.dispose();
                }
                return Unit.INSTANCE;
            case 5:
                Disposable2 disposable6 = this.callback;
                if (disposable6 != null) {
                    disposable6.dispose();
                }
                return Unit.INSTANCE;
            case 6:
                Disposable2 disposable7 = this.callback;
                if (disposable7 != null) {
                    disposable7.dispose();
                }
                return Unit.INSTANCE;
            case 7:
                Disposable2 disposable8 = this.callback;
                if (disposable8 != null) {
                    disposable8.dispose();
                }
                return Unit.INSTANCE;
            case 8:
                Disposable2 disposable9 = this.callback;
                if (disposable9 != null) {
                    disposable9.dispose();
                }
                return Unit.INSTANCE;
            default:
                Disposable2 disposable10 = this.callback;
                if (disposable10 != null) {
                    disposable10.dispose();
                }
                return Unit.INSTANCE;
        }
    }
}
