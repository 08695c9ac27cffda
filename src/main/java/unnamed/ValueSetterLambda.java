/*
 * A no-argument callback that writes the empty string into a Compose MutableState, which
 * recomposes whatever reads that state, and returns Unit as Kotlin function types expect.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Click action of the clear label beside a text field (kind 6): empties the String held by state.
 */
public final class ValueSetterLambda implements Function0 {
    public final byte kind;
    public final MutableState state;

    public ValueSetterLambda(MutableState state, byte kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        this.state.setValue("");
        return Unit.INSTANCE;
    }
}
