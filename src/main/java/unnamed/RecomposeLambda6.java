/*
 * Compose keeps this as a recompose block. invoke passes the five captured values back to
 * ComposeRenderer.render with the new composer, changing only changedFlags, which it normalizes
 * through updateChangedFlags.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Captures the render arguments so the same call can be replayed with a new Composer.
 */
public final class RecomposeLambda6 implements Function2 {

    public final float amount;
    public final EventEmitter state;
    public final ChangeHandler handler;
    public final boolean flag;
    /**
     * The $changed bits of the original render call, stored as passed.
     */
    public final int changedFlags;

    /**
     * Stores references, not copies, so state and handler stay the same objects across replays.
     */
    public RecomposeLambda6(float amount, EventEmitter state, ChangeHandler handler, boolean flag, int changedFlags) {
        this.amount = amount;
        this.state = state;
        this.handler = handler;
        this.flag = flag;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        // A changed argument that is null or not an Integer throws here. Apart from that check,
        // its value is ignored.
        Composer composer = (Composer) composerObj;
        ((Integer) changedObj).getClass();
        // Bit 0 is forced on in the captured flags before spreading, so 4 becomes 5.
        int changed = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        ComposeRenderer.render(amount, state, handler, flag, composer, changed);
        return Unit.INSTANCE;
    }
}
