/*
 * Adapts a no-argument callback into a one-argument consumer, so each Unit passed in runs the
 * callback once.
 */
package unnamed;

import com.rennovel.vlogger.android.activity.VideoPreviewActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UnitCallbackConsumer implements Consumer3 {

    public final byte kind;
    public final Function0 callback;

    public UnitCallbackConsumer(Function0 callback, byte kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public final void accept(Object o) {
        byte kind = this.kind;
        Function0 callback = this.callback;

        // Both branches cast the input to Unit, throw on null and then invoke the callback. They
        // differ only in the static field each reads first.
        switch (kind) {
            case 0:
                Unit u = (Unit) o;
                LogCategory logCategory = CloudSpaceFragment.SOURCE;
                // getClass makes a null input throw NullPointerException before the callback can
                // run.
                u.getClass();
                callback.invoke();
                return;
            default:
                Unit u2 = (Unit) o;
                int i2 = VideoPreviewActivity.DEFAULT_INDEX;
                u2.getClass();
                callback.invoke();
        }
    }
}
