/*
 * Adapts captured button arguments to a Function2 that is invoked with a composer and a
 * changed-flags Integer. It calls ComposeWidgets.filledButton with everything it captured and then
 * returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeLambdaInvoker implements Function2 {
    public final Function0 enabled;
    public final ContextElement onClickInherited;
    public final boolean contentDescription;
    public final Function2 content;
    public final int changed;
    public final byte defaults;

    public ComposeLambdaInvoker(Function0 enabled, ContextElement onClickInherited, boolean contentDescription, Function2 content, int changed, int defaults) {
        this.enabled = enabled;
        this.onClickInherited = onClickInherited;
        this.contentDescription = contentDescription;
        this.content = content;
        this.changed = changed;
        // Only the low 8 bits of defaults survive the cast; for example, 300 becomes 44.
        this.defaults = (byte)defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ComposerHandle composer = (ComposerHandle)composerArg;
        ((Integer)changedArg).getClass();
        // The incoming flags are only cast to Integer, which throws on null or a wrong type, and
        // are then ignored. The captured changed value, with its lowest bit forced on, goes
        // through spreadBitPairs; for example, 0 becomes 1 before that call.
        int updatedChanged = DialogComposables.spreadBitPairs(this.changed | 1);
        ComposeWidgets.filledButton(this.enabled, this.onClickInherited, this.contentDescription, this.content, composer, updatedChanged, this.defaults);
        return Unit.INSTANCE;
    }
}
