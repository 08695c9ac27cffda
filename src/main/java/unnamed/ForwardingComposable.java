/*
 * Stores every argument of a ComposeSettingsSlider call so it can be invoked again as a Function2
 * of a composer and an Integer. On invoke the Integer is only null-checked. The stored changed
 * flags, with bit 0 set, and the stored default flags each pass through
 * DialogComposables.spreadBitPairs. The slider call then receives the stored arguments in their
 * original order.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ForwardingComposable implements Function2 {
    public final ContextElement modifier;
    public final dr7 colors;
    public final PlaybackState3 typography;
    public final SpacingProvider shapes;
    public final SliderValueState state;
    public final boolean enabled;
    public final OverscrollNode contentPadding;
    public final FloatReducer interactionSource;
    public final LayoutCallback2 content;
    public final Function1 onValueChange;
    /**
     * Holds the changed bits of the captured call; bit 0 is forced on at replay.
     */
    public final int changedFlags;
    /**
     * Holds the defaults bitmask, which is replayed through spreadBitPairs without added bits.
     */
    public final int defaultFlags;

    public ForwardingComposable(ContextElement modifier, dr7 colors, PlaybackState3 typography, SpacingProvider shapes, SliderValueState state, boolean enabled, OverscrollNode contentPadding, FloatReducer interactionSource, LayoutCallback2 content, Function1 onValueChange, int changedFlags, int defaultFlags) {
        this.modifier = modifier;
        this.colors = colors;
        this.typography = typography;
        this.shapes = shapes;
        this.state = state;
        this.enabled = enabled;
        this.contentPadding = contentPadding;
        this.interactionSource = interactionSource;
        this.content = content;
        this.onValueChange = onValueChange;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        cv3 composer = (cv3) obj;
        ((Integer) obj2).getClass();
        // The flags are ORed with 1 before spreading, so stored flags of 6 become 7 first.
        int changed = DialogComposables.spreadBitPairs(this.changedFlags | 1);
        int defaults = DialogComposables.spreadBitPairs(this.defaultFlags);
        AiAvatarComposables.ComposeSettingsSlider(this.modifier, this.colors, this.typography, this.shapes, this.state, this.enabled, this.contentPadding, this.interactionSource, this.content, this.onValueChange, composer, changed, defaults);
        return Unit.INSTANCE;
    }
}
