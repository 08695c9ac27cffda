/*
 * Composable wrapper that renders renderTimedClick again with the captured scope, state, enabled
 * flag, time, click action and defaults mask.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TimedClickAction implements Function2 {

    public final ContextElement scope;

    public final PopularScript2 state;

    public final boolean enabled;

    public final long time;

    public final Function0 onClick;

    public final byte defaultsMask;

    public TimedClickAction(ContextElement scope, PopularScript2 state, boolean enabled, long time, Function0 onClick,
            int changed, int defaultsMask) {
        this.scope = scope;
        this.state = state;
        this.enabled = enabled;
        this.time = time;
        this.onClick = onClick;
        // Only the low 8 bits of the defaults mask are kept, so 0x101 becomes 1.
        this.defaultsMask = (byte) defaultsMask;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The changed mask is fixed, and the Integer argument is only checked for null.
        int changed = DialogComposables.spreadBitPairs(1);
        SubtitleMapper.renderTimedClick(this.scope, this.state, this.enabled, this.time, this.onClick, composer, changed, this.defaultsMask);
        return Unit.INSTANCE;
    }

}
