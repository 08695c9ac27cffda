/*
 * List contract that also carries the RandomAccess marker and adds tailFrom, which returns another
 * IndexedList for a start index.
 */
package unnamed;

import java.util.List;
import java.util.RandomAccess;

public interface IndexedList extends List, RandomAccess {
    IndexedList tailFrom(int index);
}
