/*
 * Holds the twelve content arguments and three flag masks for ListComposables.StatefulList, and
 * calls StatefulList again with them when invoked with a composer. The changed mask and the
 * changedBits mask are each passed through ComposeFlags.spreadBitPairs on every call. The defaults
 * mask is passed on exactly as stored.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Re-invokes ListComposables.StatefulList with the captured arguments.
public final class ContentLambda10 implements Function2 {
    public final ContextElement modifier;
    public final ListState2 state;
    public final SpacingProvider style;
    public final boolean enabled;
    public final ShapeSpec shape;
    public final boolean selected;
    public final OverscrollNode interactionSource;
    public final HorizontalBias elevation;
    public final FloatReducer contentPadding;
    public final VerticalBias border;
    public final LayoutCallback2 contentColor;
    public final Function1 content;
    public final int changed;
    public final int changedBits;
    /**
     * Kept as a short, so the constructor keeps only the low 16 bits of the int it receives.
     */
    public final short defaults;

    public ContentLambda10(ContextElement modifier, ListState2 state, SpacingProvider style, boolean enabled, ShapeSpec shape, boolean selected, OverscrollNode interactionSource, HorizontalBias elevation, FloatReducer contentPadding, VerticalBias border, LayoutCallback2 contentColor, Function1 content, int changed, int changedBits, int defaults) {
        this.modifier = modifier;
        this.state = state;
        this.style = style;
        this.enabled = enabled;
        this.shape = shape;
        this.selected = selected;
        this.interactionSource = interactionSource;
        this.elevation = elevation;
        this.contentPadding = contentPadding;
        this.border = border;
        this.contentColor = contentColor;
        this.content = content;
        this.changed = changed;
        this.changedBits = changedBits;
        // This narrowing cast drops the high bits. For example, 65537 is stored as 1, and 98304
        // (0x18000) is stored as -32768.
        this.defaults = (short) defaults;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        // The first argument must be a cv3 composer. The second must be a non-null Integer, or the
        // cast or the getClass call throws. Apart from that check, its value is not used.
        cv3 composer = (cv3) composerObj;
        ((Integer) changedObj).getClass();
        // Bit 0 is forced on before spreading. For example, a captured changed of 0 enters
        // spreadBitPairs as 1, and a captured 6 enters as 7.
        int updatedChanged = ComposeFlags.spreadBitPairs(changed | 1);
        // The second mask gets no extra bit, so it goes into spreadBitPairs exactly as it was
        // captured.
        int updatedChangedBits = ComposeFlags.spreadBitPairs(changedBits);
        ListComposables.StatefulList(modifier, state, this.style, enabled, this.shape, selected, interactionSource, elevation, contentPadding, border, contentColor, content, composer, updatedChanged, updatedChangedBits, this.defaults);
        return Unit.INSTANCE;
    }
}
