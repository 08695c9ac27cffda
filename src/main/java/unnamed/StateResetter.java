/*
 * Function0 that performs one fixed action on a Compose MutableState, chosen by the kind byte
 * given at construction. Most kinds write a constant (TRUE, FALSE or null) into the state and
 * return Unit. Kind 0 writes the Integer 2 instead. Kind 7 reads rather than writes, returning the
 * size of the list held in the state.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;

public final class StateResetter implements Function0 {

    /**
     * Selects the action in invoke. The field is final, so an instance repeats the same action on
     * every call.
     */
    public final byte kind;

    public final MutableState state;

    /**
     * Note the argument order: the state comes first and the kind second.
     */
    public StateResetter(MutableState mutableValue, byte b) {
        this.kind = b;
        this.state = mutableValue;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Boxes to the Integer 2, so this kind only suits a state that holds an integer.
                this.state.setValue(2);
                return Unit.INSTANCE;
            case 1:
                // Kinds 1, 4, 10, 11, 18, 19 and 20 write TRUE here, as the default branch also
                // does.
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 2:
                // Kinds 2, 3, 5, 6, 13 through 17 and 28 all write FALSE.
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 3:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 4:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 5:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 6:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 7:
                // The only kind that leaves the state unchanged and returns something other than
                // Unit. It throws ClassCastException unless the state holds a List, and
                // NullPointerException if it holds null. An empty list returns 0.
                return Integer.valueOf(((List) this.state.getValue()).size());
            case 8:
                // Kinds 8, 9, 12 and 21 through 27 all clear the state to null.
                this.state.setValue(null);
                return Unit.INSTANCE;
            case 9:
                this.state.setValue(null);
                return Unit.INSTANCE;
            case 10:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 11:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 12:
                this.state.setValue(null);
                return Unit.INSTANCE;
            case 13:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 14:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 15:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 16:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 17:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 18:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 19:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 20:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 21:
                this.state.setValue(null);
                return Unit.INSTANCE;
            case 22:
                this.state.setValue(null);
                return Unit.INSTANCE;
            case 23:
                this.state.setValue(null);
                return Unit.INSTANCE;
            case 24:
                this.state.setValue(null);
                return Unit.INSTANCE;
            case 25:
                this.state.setValue(null);
                return Unit.INSTANCE;
            case 26:
                this.state.setValue(null);
                return Unit.INSTANCE;
            case 27:
                this.state.setValue(null);
                return Unit.INSTANCE;
            case 28:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            // Reached by any kind not listed above. That includes negative values, since a byte
            // can hold numbers below zero. These write TRUE.
            default:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
        }
    }
}
