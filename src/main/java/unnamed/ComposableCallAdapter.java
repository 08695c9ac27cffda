/*
 * Function2 that stores every argument of one composable call and replays it when invoked. Each
 * invoke passes the stored content, modifier, shape, enabled flag, colors, elevation, the three
 * colour longs and trailingContent to ComposableInvoker5.invokeComposable. It also passes the
 * composer it was given, the adjusted changed flags and the stored default flags. It always
 * returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableCallAdapter implements Function2 {

    public final ComposableLambda2 content;

    public final ContextElement modifier;

    public final un8 shape;

    public final boolean enabled;

    public final ActionState colors;

    public final float elevation;

    public final long containerColor;

    public final long contentColor;

    public final long scrimColor;

    public final ComposableLambda2 trailingContent;

    public final int changedFlags;

    public final short defaultFlags;

    public ComposableCallAdapter(ComposableLambda2 content, ContextElement modifier, un8 shape, boolean enabled, ActionState colors, float elevation, long containerColor, long contentColor, long scrimColor, ComposableLambda2 trailingContent, int changedFlags, int defaultFlags) {
        this.content = content;
        this.modifier = modifier;
        this.shape = shape;
        this.enabled = enabled;
        this.colors = colors;
        this.elevation = elevation;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.scrimColor = scrimColor;
        this.trailingContent = trailingContent;
        this.changedFlags = changedFlags;
        // Narrowed to a short, so only the low 16 bits of the int are kept. For example, 0x10001
        // is stored as 1.
        this.defaultFlags = (short) defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a cv3 and the second an Integer. A wrong type fails the cast,
        // and a null second argument throws on getClass.
        cv3 composer = (cv3) obj;
        ((Integer) obj2).getClass();
        // Re-runs the composable with the forced-recompose bit set.
        int updatedFlags = DialogComposables.spreadBitPairs(this.changedFlags | 1);
        // Bit 0 is set before spreadBitPairs, so stored flags of 0 reach spreadBitPairs as 1. The
        // stored default flags are passed on unchanged.
        ComposableInvoker5.invokeComposable(this.content, this.modifier, this.shape, this.enabled, this.colors, this.elevation, this.containerColor, this.contentColor, this.scrimColor, this.trailingContent, composer, updatedFlags, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
