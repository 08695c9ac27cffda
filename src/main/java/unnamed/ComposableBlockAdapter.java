/*
 * Function2 adapter whose constructor choice fixes the mode: mode 0 renders through
 * TextColorPicker.content and mode 1 through BooleanHolder.content, each with the stored owner,
 * block, enabled flag and flags. invoke casts its first argument to Composer, ignores the second
 * and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableBlockAdapter implements Function2 {

    public final byte mode;
    public final ContextElement owner;
    public final Function0 block;
    public final boolean enabled;
    public final byte flags;

    // Constructor for mode 0
    public ComposableBlockAdapter(int flags, ContextElement owner, Function0 block, boolean enabled) {
        this.mode = 0;
        this.owner = owner;
        this.block = block;
        this.enabled = enabled;
        this.flags = (byte) flags;
    }

    // Constructor for mode 1
    public ComposableBlockAdapter(ContextElement owner, Function0 block, int flags, int enabled) {
        this.mode = 1;
        this.owner = owner;
        this.block = block;
        this.flags = (byte) flags;
        // This constructor takes enabled as an int; any nonzero value becomes true.
        this.enabled = enabled != 0;
    }

    @Override
    public final Object invoke(Object obj1, Object obj2) {
        // Any mode other than 0 takes the BooleanHolder path.
        switch (this.mode) {
            case 0:
            {
                Composer composer = (Composer) obj1;

                // The lowest bit is forced on before DialogComposables.spreadBitPairs transforms
                // the flags; stored flags 6 are passed in as 7.
                TextColorPicker.content(
                        DialogComposables.spreadBitPairs(this.flags | 1),
                        composer,
                        this.owner,
                        this.block,
                        this.enabled
                );
                return Unit.INSTANCE;
            }

            default:
            {
                Composer composer = (Composer) obj1;

                // enabled is turned back into 1 or 0 for this call.
                BooleanHolder.content(
                        this.owner,
                        this.block,
                        composer,
                        DialogComposables.spreadBitPairs(this.flags | 1),
                        this.enabled ? 1 : 0
                );
                return Unit.INSTANCE;
            }
        }
    }
}
