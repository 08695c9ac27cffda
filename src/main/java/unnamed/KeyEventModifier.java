/*
 * Sends Android key events to optional Kotlin callbacks. Key-down goes to previewKeyHandler and
 * key-up goes to keyHandler, each with the event wrapped in KeyEventWrapper. The callback's
 * Boolean result is returned as whether the event was consumed, and a null handler returns false.
 */
package unnamed;

import android.view.KeyEvent;

import kotlin.jvm.functions.Function1;
import androidx.compose.ui.Modifier;

public final class KeyEventModifier extends Modifier.Node implements KeyEventHandler {
    public Function1 keyHandler;
    public Function1 previewKeyHandler;

    @Override // unnamed.KeyEventHandler
    public final boolean handleKeyDown(KeyEvent keyEvent) {
        // The mutable field is read once into a local, so the null check and the call always use
        // the same handler.
        Function1 handler = this.previewKeyHandler;
        if (handler != null) {
            return ((Boolean) handler.invoke(new KeyEventWrapper(keyEvent))).booleanValue();
        }
        return false;
    }

    @Override // unnamed.KeyEventHandler
    public final boolean handleKeyUp(KeyEvent keyEvent) {
        Function1 handler = this.keyHandler;
        if (handler != null) {
            return ((Boolean) handler.invoke(new KeyEventWrapper(keyEvent))).booleanValue();
        }
        return false;
    }
}
