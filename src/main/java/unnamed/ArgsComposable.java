/*
 * Stores every argument of a VideoPlayer call so the call can be replayed later as a Function2 of
 * a composer and an Integer. Invoking it calls VideoPlayer again with the stored values.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ArgsComposable implements Function2 {
    public final byte mask;
    public final Function2 content;
    public final boolean enabled;
    public final int flags;
    public final ContextElement modifier;
    public final Function0 onClick;
    public final boolean selected;
    public final PlayerStyle style;
    public final String title;

    public ArgsComposable(String title, ContextElement modifier, PlayerStyle style, boolean enabled, Function0 onClick, Function2 content, boolean selected, int flags, int mask) {
        this.title = title;
        this.modifier = modifier;
        this.style = style;
        this.enabled = enabled;
        this.onClick = onClick;
        this.content = content;
        this.selected = selected;
        this.flags = flags;
        // The mask arrives as an int but only its low eight bits are kept, so any bits above 0xFF
        // are dropped before replay.
        this.mask = (byte) mask;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        cv3 composer = (cv3) obj;
        ((Integer) obj2).getClass();
        // The incoming Integer is only null-checked. The stored flags, with bit 0 forced on, pass
        // through DialogComposables.spreadBitPairs before VideoPlayer receives them.
        VideoPlayerKt.VideoPlayer(this.title, this.modifier, this.style, this.enabled, this.onClick, this.content, this.selected, composer, DialogComposables.spreadBitPairs(this.flags | 1), this.mask);
        return Unit.INSTANCE;
    }
}
