/*
 * Change callback for a text field. Each call casts the new value to String and writes it into the
 * shared MutableState, so every reader of that state sees the new text.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * onValueChange of a text field that shows the String held by state (kind 26): stores the new
 * text in that state.
 */
public final class TextValueSetter implements Function1 {
    public final byte kind;
    public final MutableState state;

    public TextValueSetter(MutableState state, byte kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object text) {
        // A value that is not a String throws ClassCastException here, before the state changes.
        this.state.setValue((String) text);
        return Unit.INSTANCE;
    }
}
