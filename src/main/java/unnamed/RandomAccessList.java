/*
 * ListBase subclass marked with RandomAccess; its constructor passes all four arguments up
 * unchanged.
 */
package unnamed;

import java.util.List;
import java.util.RandomAccess;

public final class RandomAccessList extends ListBase implements RandomAccess {
    public RandomAccessList(ListContext listContext, java.lang.Object obj, List list, ListBase compositeException) {
        super(listContext, obj, list, compositeException);
    }
}
