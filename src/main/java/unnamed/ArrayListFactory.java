/*
 * Supplies a new, empty ArrayList with initial capacity 2 on each get call.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

public final class ArrayListFactory implements Supplier2, Serializable {
    @Override
    public final Object get() {
        return new ArrayList(2);
    }
}
