/*
 * Immutable holder for a one-argument and a two-argument Kotlin function; it only stores them and
 * never calls either.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class FunctionPair {
    public final Function1 primaryFunction;
    public final Function2 secondaryFunction;

    public FunctionPair(Function1 primaryFunction, Function2 secondaryFunction) {
        this.primaryFunction = primaryFunction;
        this.secondaryFunction = secondaryFunction;
    }
}
