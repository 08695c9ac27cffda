/*
 * Wraps three composable calls as a two-argument function, with a mode byte choosing how the
 * stored content object is cast and used together with the stored long amount. Mode 0 and the
 * default branch read the second argument as an int of change bits; mode 1 ignores it.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableAction2 implements Function2 {
    public final byte mode;
    public final Object content;
    public final long amount;

    /**
     * This constructor fixes mode 1, so content must be a Function0.
     */
    public ComposableAction2(long amount, Function0 content, int unused) {
        this.mode = 1;
        this.amount = amount;
        this.content = content;
    }

    public ComposableAction2(byte mode, long amount, Object content) {
        this.mode = mode;
        this.content = content;
        this.amount = amount;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        switch (mode) {
            case 0: {
                u27 icon = (u27) content;
                cv3 composer = (cv3) arg1;
                int changed = (Integer) arg2;
                // The second argument is true unless the low two bits of changed equal 2: changed
                // 2 gives false, changed 3 gives true. When the call returns false, only
                // composer.V() runs.
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    gz6.a(icon, null, null, amount, composer, 48, 4);
                } else {
                    composer.V();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Function0 action = (Function0) content;
                cv3 composer = (cv3) arg1;
                ActionComposables.ActionContent(amount, action, composer, mng.e(49));
                return Unit.INSTANCE;
            }
            default: {
                String text = (String) content;
                cv3 composer = (cv3) arg1;
                int changed = (Integer) arg2;
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    // A null text is drawn as an empty string.
                    TextComposables.StyledText(text == null ? "" : text, amount, 0L, composer, 0, 4);
                } else {
                    composer.V();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
