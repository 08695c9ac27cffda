/*
 * A Compose content lambda that stores the arguments for one of three composables and, when
 * invoked with a composer, passes them to ChoiceDialogs, CaptionDialogs or IconComposables
 * according to the kind set by whichever constructor built it. Each constructor fixes kind and
 * narrows its bits argument to a short. The extra field holds text for kinds 0 and 1 and a second
 * callback for kind 2.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Composable content invoker; {@code kind} selects which composable is called.
 */
public final class ComposableInvoker2 implements Function2 {

    /**
     * Set only by a constructor to 0, 1 or 2; invoke sends any value other than 0 or 1 down the
     * kind-2 path.
     */
    public final byte kind;
    public final ContextElement modifier;
    public final Object extra;
    public final Function0 content;
    public final short bits;
    public final boolean enabled;

    /** Kind 2 constructor — with a second callback. */
    public ComposableInvoker2(int bits, ContextElement modifier, Function0 content, Function0 callback, boolean enabled) {
        this.kind = 2;
        this.modifier = modifier;
        this.enabled = enabled;
        this.content = content;
        this.extra = callback;
        this.bits = (short) bits;
    }

    /** Kind 0 constructor — with a text parameter. */
    public ComposableInvoker2(ContextElement modifier, boolean enabled, String text, Function0 content, int bits) {
        this.kind = 0;
        this.modifier = modifier;
        this.extra = text;
        this.enabled = enabled;
        this.content = content;
        this.bits = (short) bits;
    }

    /** Kind 1 constructor — with a text parameter and an int flag. */
    public ComposableInvoker2(int bits, int flag, ContextElement modifier, String text, Function0 content) {
        this.kind = 1;
        this.modifier = modifier;
        this.extra = text;
        this.content = content;
        this.bits = (short) bits;
        // Any nonzero flag counts as enabled; invokeKind1 turns it back into 1 or 0 for
        // CaptionDialogs.
        this.enabled = flag != 0;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // composer must be a Composer and changed a boxed Integer, or the casts throw
        // ClassCastException.
        switch (kind) {
            case 0:
                return invokeKind0((Composer) composer, ((Integer) changed).intValue());
            case 1:
                return invokeKind1((Composer) composer, ((Integer) changed).intValue());
            default:
                return invokeKind2((Composer) composer, ((Integer) changed).intValue());
        }
    }

    private Object invokeKind0(Composer composer, Integer changed) {
        // The stored bits always get their lowest bit set before spreadBitPairs turns them into
        // the first argument; for example, bits 4 becomes 5.
        int j = bits | 1;
        ChoiceDialogs.render(DialogComposables.spreadBitPairs(j), composer, modifier, (String) extra, content, enabled);
        return Unit.INSTANCE;
    }

    private Object invokeKind1(Composer composer, Integer changed) {
        int j = bits | 1;
        CaptionDialogs.render(DialogComposables.spreadBitPairs(j), enabled ? 1 : 0, composer, modifier, (String) extra, content);
        return Unit.INSTANCE;
    }

    private Object invokeKind2(Composer composer, Integer changed) {
        int j = bits | 1;
        // Casting extra to Function0 holds here because only the kind-2 constructor stores a
        // callback in extra.
        IconComposables.render(DialogComposables.spreadBitPairs(j), composer, modifier, (Function0) extra, content, enabled);
        return Unit.INSTANCE;
    }
}
