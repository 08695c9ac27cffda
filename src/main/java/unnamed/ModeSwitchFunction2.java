/*
 * A Function2 that a Composer calls with a changed value. It calls
 * PackagingDetailComponents.PackagingTemplateDetailContent with the owner, five callbacks and the
 * context captured at construction. The case 0 branch and the default branch make the same call,
 * so mode does not change the result. The changed argument is only cast to Integer and
 * null-checked. Its value is never used; the stored flags drive the last argument instead.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ModeSwitchFunction2 implements Function2 {

    /**
     * Passed as the first argument of PackagingTemplateDetailContent on every call.
     */
    public final PackagingTemplateDetailUiState owner;

    public final Function1 content;
    public final Function0 onClick;
    public final Function0 onLongClick;
    public final Function0 onDismiss;
    public final ContextElement context;
    public final Function1 onValueChange;
    /**
     * These flags are captured when the function is built. Every call reuses them, whatever
     * changed value the composer passes.
     */
    public final int flags;

    public final byte mode;

    @Override
    public final Object invoke(Object composer, Object changed) {
        int i = flags;
        // Both branches below run identical code, so any mode value behaves as case 0 does.
        switch (mode) {
            case 0:
                Composer composerInstance = (Composer) composer;
                ((Integer)changed).getClass();

                // The lowest bit is forced on before spreadBitPairs. For example, flags 6 goes in
                // as 7, and flags 7 stays 7.
                int updatedValue = DialogComposables.spreadBitPairs(i | 1);

                PackagingDetailComponents.PackagingTemplateDetailContent(
                        owner,
                        this.content,
                        this.onClick,
                        this.onLongClick,
                        this.onDismiss,
                        this.context,
                        this.onValueChange,
                        composerInstance,
                        updatedValue
                );

                return Unit.INSTANCE;

            default:
                // A composer that is not a Composer throws ClassCastException here. A null or
                // non-Integer changed fails on the next line, before any content call.
                Composer d = (Composer) composer;
                ((Integer)changed).getClass();

                int e = DialogComposables.spreadBitPairs(i | 1);

                PackagingDetailComponents.PackagingTemplateDetailContent(
                        owner,
                        this.content,
                        this.onClick,
                        this.onLongClick,
                        this.onDismiss,
                        this.context,
                        this.onValueChange,
                        d,
                        e
                );

                return Unit.INSTANCE;
        }
    }

    /**
     * Arguments are stored as given. flags and mode only affect how the call is made later, not
     * what is stored.
     */
    public ModeSwitchFunction2(PackagingTemplateDetailUiState owner, Function1 content, Function0 onClick, Function0 onLongClick, Function0 onDismiss, ContextElement context, Function1 onValueChange, int flags, byte mode) {
        this.mode = mode;

        this.owner = owner;


        this.content = content;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.onDismiss = onDismiss;
        this.context = context;
        this.onValueChange = onValueChange;
        this.flags = flags;
    }
}
