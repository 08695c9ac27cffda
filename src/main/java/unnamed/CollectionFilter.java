/*
 * Wraps a collection as a one-argument Kotlin function whose behavior is fixed by the kind byte
 * given at construction. Kinds 0, 1 and 2 each return whether the collection contains the
 * argument; any other kind treats the argument as a List and filters it against the collection.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class CollectionFilter implements Function1 {
    public final byte kind;
    public final Collection collection;

    public CollectionFilter(Collection collection, byte kind) {
        this.kind = kind;
        this.collection = collection;
    }

    public final Object invoke(Object element) {
        switch (this.kind) {
            case 0: {
                boolean contains = this.collection.contains(element);
                return contains;
            }
            case 1: {
                boolean contains1 = this.collection.contains(element);
                return contains1;
            }
            case 2: {
                boolean z = this.collection.contains(element);
                return z;
            }
            default: {
                // Mutates the passed list in place and returns true only if retainAll removed
                // something; e.g. list [1, 2, 3] with collection {2} becomes [2] and returns true,
                // while [2] stays [2] and returns false.
                boolean retain = ((List)element).retainAll(this.collection);
                return retain;
            }
        }
    }
}
