/*
 * Acts as a one-argument callback bound to a qu8 state and a kind byte fixed at construction;
 * invoke casts its argument according to kind, updates the state and returns Unit. Kind 0 ignores
 * the argument and calls ShareHelper.updateState(state, false). Kinds 1 and 4 store an oz4 only
 * when oz4.b finds it different from the current one. Kinds 2, 3, 5 and 6 store a Boolean, and
 * every other kind stores an Integer.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Writes the received value into a state holder; the variant byte selects how.
public final class StateSetterLambda2 implements Function1 {
    public final byte kind;
    public final qu8 state;

    public StateSetterLambda2(qu8 state, byte kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p0) {
        byte kind = this.kind;
        boolean nullMatches = false;
        qu8 state = this.state;
        switch (kind) {
            case 0: {
                gl3 argument = (gl3) p0;
                ShareHelper.updateState(state, false);
                break;
            }
            case 1: {
                oz4 dp = (oz4) p0;
                // The state must already hold an oz4, because its float a is read before the
                // comparison.
                float current = ((oz4) state.getValue()).a;
                // only store the new value when it differs from the current one
                if (dp != null ? !oz4.b(dp.a, current) : !nullMatches) {
                    float newValue = dp.a;
                    state.setValue(dp);
                }
                break;
            }
            case 2: {
                Boolean flag = (Boolean) p0;
                // booleanValue() only forces a NullPointerException on a null argument; its result
                // is discarded.
                flag.booleanValue();
                state.setValue(flag);
                break;
            }
            case 3: {
                Boolean flag = (Boolean) p0;
                flag.booleanValue();
                state.setValue(flag);
                break;
            }
            case 4: {
                oz4 dp = (oz4) p0;
                float current = ((oz4) state.getValue()).a;
                // Same rule as kind 1: an equal value leaves the state untouched, so the state is
                // not written again.
                if (dp != null ? !oz4.b(dp.a, current) : !nullMatches) {
                    float newValue = dp.a;
                    state.setValue(dp);
                }
                break;
            }
            case 5: {
                Boolean flag = (Boolean) p0;
                flag.booleanValue();
                state.setValue(flag);
                break;
            }
            case 6: {
                Boolean flag = (Boolean) p0;
                flag.booleanValue();
                state.setValue(flag);
                break;
            }
            default: {
                Integer index = (Integer) p0;
                // getClass() rejects a null Integer before it is stored.
                index.getClass();
                state.setValue(index);
            }
        }

        return Unit.INSTANCE;
    }
}
