/*
 * Adapts two Kotlin functions to ValueTransform: apply forwards the SelectionState4 and amount to
 * the two-argument combiner, and restore forwards a value to the one-argument mapper.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PairedFunctions implements ValueTransform {
    public final Function2 combiner;

    public final Function1 mapper;

    public PairedFunctions(Function1 mapper, Function2 combiner) {
        this.combiner = combiner;
        this.mapper = mapper;
    }

    @Override
    public final Object apply(SelectionState4 surface, Object amount) {
        return this.combiner.invoke(surface, amount);
    }

    @Override
    public final Object restore(Object value) {
        return this.mapper.invoke(value);
    }
}
