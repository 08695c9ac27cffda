/*
 * A zero-argument callback that acts on one MutableState according to type. Most types write a
 * fixed value (FALSE, TRUE or null) and return Unit. Type 4 increments an Integer, type 13 returns
 * the text of a TextFieldValue, and type 23 returns the Boolean that is held. Any value outside 0
 * to 28 behaves like a FALSE write.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.text.input.TextFieldValue;

// Updates or reads the given state holder, selected by type
public final class StateResetAction3 implements Function0 {
    public final byte type;
    public final MutableState state;

    public StateResetAction3(MutableState state, byte type) {
        this.type = type;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0: {
                // Types 0, 2, 6, 9, 10, 14, 17, 20, 22, 25, 26, 28 and the default branch all
                // store FALSE.
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 1: {
                // Types 1, 3, 8, 18, 19, 21 and 24 set the state to null, so anything that reads
                // it must accept null.
                state.setValue(null);
                return Unit.INSTANCE;
            }
            case 2: {
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 3: {
                state.setValue(null);
                return Unit.INSTANCE;
            }
            case 4: {
                Object existing = state.getValue();
                // The state must hold a Number; e.g. 3 becomes 4, null throws
                // NullPointerException, and Integer.MAX_VALUE wraps to Integer.MIN_VALUE. The
                // stored result is always an Integer.
                int nextValue = ((Number) existing).intValue() + 1;
                state.setValue(Integer.valueOf(nextValue));
                return Unit.INSTANCE;
            }
            case 5: {
                // Types 5, 7, 11, 12, 15, 16 and 27 store TRUE.
                state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }
            case 6: {
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 7: {
                state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }
            case 8: {
                state.setValue(null);
                return Unit.INSTANCE;
            }
            case 9: {
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 10: {
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 11: {
                state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }
            case 12: {
                state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }
            case 13: {
                Object textField = state.getValue();
                // Returns a String rather than Unit, and the cast throws ClassCastException if the
                // state holds anything other than a TextFieldValue.
                return ((TextFieldValue) textField).getAnnotatedString().getText();
            }
            case 14: {
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 15: {
                state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }
            case 16: {
                state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }
            case 17: {
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 18: {
                state.setValue(null);
                return Unit.INSTANCE;
            }
            case 19: {
                state.setValue(null);
                return Unit.INSTANCE;
            }
            case 20: {
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 21: {
                state.setValue(null);
                return Unit.INSTANCE;
            }
            case 22: {
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 23: {
                Boolean boolObj = (Boolean) state.getValue();
                // Unboxing and reboxing keeps the same truth value but throws NullPointerException
                // when the state is null.
                return Boolean.valueOf(boolObj.booleanValue());
            }
            case 24: {
                state.setValue(null);
                return Unit.INSTANCE;
            }
            case 25: {
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 26: {
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 27: {
                state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }
            case 28: {
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            default: {
                // Any type not listed above, negative bytes included, stores FALSE.
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
        }
    }
}
