/*
 * Captures every argument of a call to encodeHexOperator.TimelineHandle, so that the same call can
 * be repeated later. When invoked as a two-argument function with a composer and an Integer, it
 * replays the call with the stored values and the given composer, then returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContentInvoker implements Function2 {
    public final ContextElement state;
    public final boolean enabled;
    public final String title;
    public final String subtitle;
    public final EditTarget icon;
    public final float elevation;
    public final long duration;
    public final Function0 onClick;
    public final Function0 onLongClick;
    public final Function1 onValueChange;
    public final Function1 onSelected;
    public final Function0 onDismiss;
    public final Function0 onCancel;
    /**
     * Flag bits from the original call; when replayed, bit 1 is set and the result goes through
     * DialogComposables.spreadBitPairs before being passed on.
     */
    public final int changedFlags;

    public ContentInvoker(ContextElement state, boolean enabled, String title, String subtitle, EditTarget icon, float elevation, long duration, Function0 onClick, Function0 onLongClick, Function1 onValueChange, Function1 onSelected, Function0 onDismiss, Function0 onCancel, int changedFlags) {
        this.state = state;
        this.enabled = enabled;
        this.title = title;
        this.subtitle = subtitle;
        this.icon = icon;
        this.elevation = elevation;
        this.duration = duration;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.onValueChange = onValueChange;
        this.onSelected = onSelected;
        this.onDismiss = onDismiss;
        this.onCancel = onCancel;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Integer) changed).getClass();
        // Fields are forwarded in constructor order, and the composer argument must be a Composer
        // or the cast fails.
        encodeHexOperator.TimelineHandle(this.state, this.enabled, this.title, this.subtitle, this.icon, this.elevation, this.duration, this.onClick, this.onLongClick, this.onValueChange, this.onSelected, this.onDismiss, this.onCancel, (Composer) composer, DialogComposables.spreadBitPairs(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
