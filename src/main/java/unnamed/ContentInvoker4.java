/*
 * Keeps every argument of one call to EventBus.invokeContent so that the call can be repeated
 * later with only a composer. The constructor stores the values as given. invoke hands them back
 * in the same order, together with a changed-flag value it computes itself.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Re-invokes the composable with the captured arguments
public final class ContentInvoker4 implements Function2 {
    /**
     * The fields mirror the parameters of invokeContent one for one, and invoke passes them in
     * declaration order. Adding a parameter therefore means adding a field, a constructor argument
     * and a position in that call.
     */
    public final Modifier2 modifier;
    public final ContentStyle textStyle;
    public final String text;
    public final ContentPalette colors;
    public final long fontSize;
    public final Double alpha;
    public final Function2 onClick;
    public final ArrangementStrategy shape;
    public final ModeCallback border;
    public final Function2 onValueChange;
    public final Function1 onTextChange;
    public final int maxLines;
    public final float lineHeight;
    public final InteractionConfig interactionSource;
    public final IconConfig leadingIcon;
    public final Function0 trailingIcon;
    public final Function0 padding;
    public final Function0 placeholder;

    public ContentInvoker4(
            Modifier2 modifier,
            ContentStyle textStyle,
            String text,
            ContentPalette colors,
            long fontSize,
            Double alpha,
            Function2 onClick,
            ArrangementStrategy shape,
            ModeCallback border,
            Function2 onValueChange,
            Function1 onTextChange,
            int maxLines,
            float lineHeight,
            InteractionConfig interactionSource,
            IconConfig leadingIcon,
            Function0 trailingIcon,
            Function0 padding,
            Function0 placeholder,
            int defaultFlags) {
        this.modifier = modifier;
        this.textStyle = textStyle;
        this.text = text;
        this.colors = colors;
        this.fontSize = fontSize;
        this.alpha = alpha;
        this.onClick = onClick;
        this.shape = shape;
        this.border = border;
        this.onValueChange = onValueChange;
        this.onTextChange = onTextChange;
        this.maxLines = maxLines;
        this.lineHeight = lineHeight;
        this.interactionSource = interactionSource;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.padding = padding;
        this.placeholder = placeholder;
    }

    @Override
    public final Object invoke(Object composer, Object changedBits) {
        Composer cv = (Composer) composer;
        ((Integer) changedBits).getClass();
        // The incoming changed bits are only checked to be an Integer and are then dropped. The
        // flags passed on come from updateChangedFlags applied to a fixed constant, so every
        // replay presents the same change state.
        int changedState = BitMaskUtils.updateChangedFlags(805306369);
        EventBus.invokeContent(modifier, textStyle, this.text, colors, this.fontSize, alpha, onClick, shape, border, onValueChange, onTextChange, maxLines, lineHeight, this.interactionSource, leadingIcon, trailingIcon, padding, placeholder, cv, changedState);
        return Unit.INSTANCE;
    }
}
