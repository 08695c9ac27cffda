/*
 * Packs the arguments of one of two composable calls into a Function2, so invoke can later pass
 * them on with a composer. The constructor chosen sets kind. invoke casts the shared Object fields
 * back to the types that kind stored, then calls either ComposeHelpersKt.itemRow or jlf.b.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableLambdaWrapper implements Function2 {
    public final byte kind;
    public final Object content;
    public final Object callback;
    public final Object style;
    public final dq8 modifier;
    public final String text;
    public final Object extra;
    public final float weight;
    public final int flags;
    /**
     * Stored as a byte, so only values 0 to 127 pass through unchanged; for example, 200 becomes
     * -56.
     */
    public final byte mask;

    public ComposableLambdaWrapper(List content, Function1 callback, rs3 style, dq8 modifier, String text, ActionState extra, float weight, int flags, int mask) {
        this.kind = 0;
        this.content = content;
        this.callback = callback;
        this.style = style;
        this.modifier = modifier;
        this.text = text;
        this.extra = extra;
        this.weight = weight;
        this.flags = flags;
        this.mask = (byte) mask;
    }

    /**
     * The argument order differs from the other constructor: f goes to weight and ti2 goes to
     * extra.
     */
    public ComposableLambdaWrapper(wx9 content, String text, dq8 modifier, g11 callback, x04 style, float f, ti2 extra, int flags, int mask) {
        this.kind = 1;
        this.content = content;
        this.text = text;
        this.modifier = modifier;
        this.callback = callback;
        this.style = style;
        this.weight = f;
        this.extra = extra;
        this.flags = flags;
        this.mask = (byte) mask;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                rs3 content = (rs3) this.style;
                ActionState actionState = (ActionState) this.extra;
                cv3 composer = (cv3) obj;
                ((Integer) obj2).getClass();
                // The second invoke argument is only null-checked. The flags passed on are
                // this.flags with bit 0 set, run through mng.e.
                int a = mng.e(this.flags | 1);
                ComposeHelpersKt.itemRow((List) this.content, (Function1) this.callback, content, this.modifier, this.text, actionState, this.weight, composer, a, this.mask);
                return Unit.INSTANCE;
            }
            default: {
                wx9 painter = (wx9) this.content;
                g11 alignment = (g11) this.callback;
                x04 scale = (x04) this.style;
                ti2 filter = (ti2) this.extra;
                cv3 composer = (cv3) obj;
                ((Integer) obj2).getClass();
                int a = mng.e(this.flags | 1);
                jlf.b(painter, this.text, this.modifier, alignment, scale, this.weight, filter, composer, a, this.mask);
                return Unit.INSTANCE;
            }
        }
    }
}
