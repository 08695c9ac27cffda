/*
 * Passes the receiver to the callback only when it has the subtype that matches kind: kind 0 needs
 * an EditorMenuEntry, and every other kind needs an OptionMenuEntry. A receiver of the wrong type
 * skips the callback, and each call returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class TypedEventDispatch extends Object implements Function0 {

    public final byte kind;
    public final BaseMenuItem receiver;
    public final Function1 callback;

    public TypedEventDispatch(BaseMenuItem receiver, Function1 function1, byte i) {
        this.kind = i;
        this.receiver = receiver;
        this.callback = function1;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                // The instanceof test is false for null, so a null receiver never reaches the
                // callback.
                EditorMenuEntry it = this.receiver instanceof EditorMenuEntry ? (EditorMenuEntry) this.receiver : null;
                if (it != null) {
                    this.callback.invoke(it);
                }
                return Unit.INSTANCE;
            case 1:
            default:
                OptionMenuEntry it2 = this.receiver instanceof OptionMenuEntry ? (OptionMenuEntry) this.receiver : null;
                if (it2 != null) {
                    this.callback.invoke(it2);
                }
                return Unit.INSTANCE;
        }
    }
}
