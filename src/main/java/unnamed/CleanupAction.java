/*
 * A one-argument callback that releases a focus callback's source and a key input handler. A kind
 * byte chooses both how the argument is cast and the order of the two releases. Both constructors
 * fill the same three fields; only their parameter order differs, so callers must match it.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CleanupAction implements Function1 {
    public final FocusCallback callback;
    public final KeyInputHandler target;
    public final byte kind;

    public CleanupAction(FocusCallback focusCallback, KeyInputHandler keyInputHandler, byte b) {
        this.kind = b;
        this.callback = focusCallback;
        this.target = keyInputHandler;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Kinds 0, 1, 4 and any other value expect a KeyboardActionDispatcher and release the
        // callback first. Kinds 2 and 3 expect a Bounds and release the handler first. Every kind
        // returns Unit.
        byte b = this.kind;
        KeyInputHandler keyInputHandler = this.target;
        FocusCallback focusCallback = this.callback;
        switch (b) {
            // The cast plus getClass() makes a null or wrongly typed argument throw before
            // anything is released.
            case 0:
                ((KeyboardActionDispatcher) obj).getClass();
                // A null callback is skipped, but the handler is passed to release in every kind.
                if (focusCallback != null) {
                    ((Focusable) focusCallback).releaseSource();
                }
                KeyInputHandler.release(keyInputHandler);
                return Unit.INSTANCE;
            case 1:
                ((KeyboardActionDispatcher) obj).getClass();
                if (focusCallback != null) {
                    ((Focusable) focusCallback).releaseSource();
                }
                KeyInputHandler.release(keyInputHandler);
                return Unit.INSTANCE;
            // The Bounds cast is unused beyond the type check: a wrong type throws, and null
            // passes through.
            case 2:
                Bounds bounds = (Bounds) obj;
                KeyInputHandler.release(keyInputHandler);
                if (focusCallback != null) {
                    ((Focusable) focusCallback).releaseSource();
                }
                return Unit.INSTANCE;
            case 3:
                Bounds bounds2 = (Bounds) obj;
                KeyInputHandler.release(keyInputHandler);
                if (focusCallback != null) {
                    ((Focusable) focusCallback).releaseSource();
                }
                return Unit.INSTANCE;
            case 4:
                ((KeyboardActionDispatcher) obj).getClass();
                if (focusCallback != null) {
                    ((Focusable) focusCallback).releaseSource();
                }
                KeyInputHandler.release(keyInputHandler);
                return Unit.INSTANCE;
            default:
                ((KeyboardActionDispatcher) obj).getClass();
                if (focusCallback != null) {
                    ((Focusable) focusCallback).releaseSource();
                }
                KeyInputHandler.release(keyInputHandler);
                return Unit.INSTANCE;
        }
    }

    public CleanupAction(KeyInputHandler keyInputHandler, FocusCallback focusCallback, byte b) {
        this.kind = b;
        this.target = keyInputHandler;
        this.callback = focusCallback;
    }
}
