/*
 * Holds every argument for one EventBus.renderLabel call so the call can be repeated later. invoke
 * takes a cv3 composer and an Integer, ignores the Integer's value, and forwards all stored fields
 * together with the composer. It returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LabelLambda implements Function2 {
    public final ContentStyle source;
    public final String text;
    public final long durationMs;
    public final Double amount;
    public final Function2 onClick;
    public final PickedVideo style;
    public final ImageOptions shape;
    public final int maxLines;
    public final float alpha;
    public final dq8 modifier;
    public final int flags;

    public LabelLambda(ContentStyle source, String text, long durationMs, Double amount, Function2 onClick, PickedVideo style, ImageOptions shape, int maxLines, float alpha, dq8 modifier, int flags) {
        this.source = source;
        this.text = text;
        this.durationMs = durationMs;
        this.amount = amount;
        this.onClick = onClick;
        this.style = style;
        this.shape = shape;
        this.maxLines = maxLines;
        this.alpha = alpha;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object o0, Object o1) {
        // The first argument must be a cv3, or the cast throws ClassCastException.
        cv3 composer0 = (cv3)o0;
        ((Integer)o1).intValue();
        // Bit 0 of the stored flags is always set before mng.e receives them, so the forwarded
        // value carries that bit whatever flags were captured.
        EventBus.renderLabel(this.source, this.text, this.durationMs, this.amount, this.onClick, this.style, this.shape, this.maxLines, this.alpha, this.modifier, composer0, mng.e(this.flags | 1));
        return Unit.INSTANCE;
    }
}
