/*
 * Exposes one method that returns a raw Set of items.
 */
package unnamed;

import java.util.Set;

public interface SelectionProvider {
    Set getItems();
}
