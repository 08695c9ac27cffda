/*
 * Marks a ListBase as RandomAccess and passes all four constructor arguments straight to ListBase.
 */
package unnamed;

import java.util.List;
import java.util.RandomAccess;

public final class RandomAccessView extends ListBase implements RandomAccess {
    public RandomAccessView(EmptySet maybeNull, Object source, List lst, ListBase cls) {
        super(maybeNull, source, lst, cls);
    }
}
