package unnamed;

import java.util.LinkedHashMap;

public final class OrderedRegistry extends CloseableViewModel {

    /**
     * Iteration follows insertion order.
     */
    public final LinkedHashMap entries = new LinkedHashMap();
}
