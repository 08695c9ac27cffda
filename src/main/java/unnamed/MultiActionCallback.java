/*
 * A no-argument callback whose behaviour is selected by mode. It writes either false or the tag
 * into the shared mutable state, and depending on the mode it also logs an analytics event or
 * stores a flag under the tag as key.
 */
package unnamed;

import com.rennovel.vlogger.android.bi.AnalyticsLogger;
import com.rennovel.vlogger.android.bi.Event;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MultiActionCallback implements Function0 {
    public final byte mode;
    public final MutableValue state;
    public final String tag;

    public MultiActionCallback(String tag, MutableValue state, byte mode) {
        this.mode = mode;
        this.tag = tag;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        MutableValue state = this.state;
        String key = this.tag;
        switch (this.mode) {
            // Mode 0 sets the state to false, stores true under the tag key, and logs the close
            // click.
            case 0:
                state.setValue(Boolean.FALSE);
                MmkvPrefs.putMmkvValue(key, Boolean.TRUE);
                AnalyticsLogger.track(Event.BubbleCloseClick);
                return Unit.INSTANCE;
            // Mode 1 only puts the tag into the state and logs nothing.
            case 1:
                state.setValue(key);
                return Unit.INSTANCE;
            case 2:
                AnalyticsLogger.track(Event.BeforeAfterComparisonClick);
                state.setValue(key);
                return Unit.INSTANCE;
            // Every mode other than 0 and 1 behaves exactly like mode 2.
            default:
                AnalyticsLogger.track(Event.BeforeAfterComparisonClick);
                state.setValue(key);
                return Unit.INSTANCE;
        }
    }
}
