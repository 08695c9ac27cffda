/*
 * An element can be searched with any, folded with fold, and chained with plus. Adding
 * EmptyModifier.INSTANCE returns the receiver itself.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public interface ContextElement {
    boolean any(Function1 function1);

    Object fold(Object obj, Function2 function2);

    default ContextElement plus(ContextElement other) {
        return other == EmptyModifier.INSTANCE ? this : new CombinedSpec(this, other);
    }
}
