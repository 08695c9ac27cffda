/*
 * Wraps one mutable LinkedHashMap, which iterates entries in insertion order.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class OrderedParams {
    public final LinkedHashMap params = new LinkedHashMap<>();
}
