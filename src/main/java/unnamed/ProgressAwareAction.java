/*
 * Adapts a Button2.render call to a two-argument function taking a composer and a changed value.
 * Both mode branches render the same way. The second argument is ignored, and spreadBitPairs(1)
 * supplies the changed flags. The int constructor parameter is not stored.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ProgressAwareAction implements Function2 {
    public final byte mode;

    public ProgressAwareAction(ImageSource2 owner, Function0 block, ContextElement modifier, int i, byte mode) {
        this.mode = mode;
        this.owner = owner;
        this.block = block;
        this.modifier = modifier;
    }

    public final ImageSource2 owner;
    public final Function0 block;
    public final ContextElement modifier;

    @Override
    public final Object invoke(Object composerObject, Object changed) {
        Composer composer = (Composer) composerObject;

        switch (mode) {
            case 0: {
                // The flags come from the constant 1, not from the changed argument, so every call
                // passes the same value.
                int rawChanged = DialogComposables.spreadBitPairs(1);
                Button2.render(this.owner, this.block, this.modifier, composer, rawChanged);
                return Unit.INSTANCE;
            }
            default: {
                int rawChanged = DialogComposables.spreadBitPairs(1);
                Button2.render(this.owner, this.block, this.modifier, composer, rawChanged);
                return Unit.INSTANCE;
            }
        }
    }
}
