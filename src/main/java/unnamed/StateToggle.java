/*
 * Turns a click into a write of true or false to a Compose state, chosen by kind; readers of that
 * state then recompose.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Click action of the points receipt: shows or hides one of its dialogs by setting the Boolean
 * state. Kinds 16 and 17 dismiss (points info, receipt detail), 18 to 20 open them.
 */
public final class StateToggle implements Function0 {
    public final MutableState state;
    public final byte kind;

    public StateToggle(MutableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    public final Object invoke() {
        // Any kind other than 16 and 17 sets true: 18 does, and so would an unexpected kind such
        // as 5.
        switch (this.kind) {
            case 16:
            case 17:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
        }
    }
}
