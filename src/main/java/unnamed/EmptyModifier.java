/*
 * Neutral element of a context-element chain. Folding returns the initial value untouched, no
 * predicate ever matches, and combining it with another element simply yields that other element,
 * so one shared instance is enough.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class EmptyModifier implements ContextElement {
    public static final EmptyModifier INSTANCE = new EmptyModifier();

    @Override
    public final Object fold(Object initial, Function2 operation) {
        return initial;
    }

    @Override
    public final boolean any(Function1 predicate) {
        return false;
    }

    @Override
    public final ContextElement plus(ContextElement other) {
        return other;
    }

    @Override
    public final String toString() {
        return "Modifier";
    }
}
