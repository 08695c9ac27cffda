/*
 * Defers one call of the stored callback with the stored ResultShortcutEntry until invoke runs,
 * then returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class InvokeWithArgLambda implements Function0 {
    public final byte kind;
    public final Function1 callback;
    public final ResultShortcutEntry argument;

    public InvokeWithArgLambda(Function1 callback, ResultShortcutEntry argument, byte kind) {
        this.kind = kind;
        this.callback = callback;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        // Both branches make the same call, so the kind byte does not change the outcome.
        switch (kind) {
            case 0: {
                ResultShortcutEntry value = this.argument;
                Function1 function = this.callback;
                function.invoke(value);
                return Unit.INSTANCE;
            }
            default: {
                ResultShortcutEntry value = this.argument;
                Function1 function = this.callback;
                function.invoke(value);
                return Unit.INSTANCE;
            }
        }
    }
}
