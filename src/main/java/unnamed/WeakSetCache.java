/*
 * Loading the class creates a set backed by a WeakHashMap in its static initializer.
 */
package unnamed;

import java.util.Collections;
import java.util.WeakHashMap;

public final class WeakSetCache {
    static {
        Collections.newSetFromMap(new WeakHashMap());
    }
}
