/*
 * Stores a no-argument function, passed at construction, in a public final field.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class LazyHolder16 {
    public final Function0 supplier;

    public LazyHolder16(Function0 function0) {
        this.supplier = function0;
    }
}
