/*
 * A headers map backed by a delegate map, printed as "Headers " followed by its entries.
 */
package unnamed;

import java.util.Map;

public final class HeadersMap extends AbstractHeaders implements BaseDefaults {
    @Override
    public final String toString() {
        return "Headers " + getEntries();
    }

    public HeadersMap(Map delegate) {
        super(delegate);
    }

}
