/*
 * Holds one raw map that keeps its entries in insertion order.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class LinkedMapHolder {
    public final Map map = new LinkedHashMap<>();
}
