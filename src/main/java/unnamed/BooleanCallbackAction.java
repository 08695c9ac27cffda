/*
 * Compose dispose handler: when its effect is disposed, it calls the stored callback once with a
 * Boolean chosen by the id byte given at construction.
 */
package unnamed;

import androidx.compose.runtime.DisposableEffectResult;
import kotlin.jvm.functions.Function1;

public final class BooleanCallbackAction implements DisposableEffectResult {
    public final byte id;
    public final Function1 callback;


    public BooleanCallbackAction(Function1 callback, byte id) {
        this.id = id;
        this.callback = callback;
    }

    @Override
    public final void dispose() {
        Function1 callback = this.callback;
        // Only id 0 passes true. Ids 1, 2 and any other value pass false, so id 7 behaves the same
        // as id 1.
        switch(this.id) {
            case 0: {
                callback.invoke(Boolean.TRUE);
                return;
            }
            case 1: {
                callback.invoke(Boolean.FALSE);
                return;
            }
            case 2: {
                callback.invoke(Boolean.FALSE);
                return;
            }
            default: {
                callback.invoke(Boolean.FALSE);
            }
        }
    }
}
