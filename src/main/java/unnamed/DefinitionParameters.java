/*
 * Mutable holder of a value list and a separate count field; count is independent of the list's
 * size.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class DefinitionParameters {
    public int count;
    public final List values = new ArrayList();

    @Override
    public final String toString() {
        // Prints a copied snapshot of the list, e.g. DefinitionParameters[a, b].
        return "DefinitionParameters" + CollectionsKt.toList(this.values);
    }
}
