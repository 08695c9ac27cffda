/*
 * Function1 that looks values up in a shared map, with the direction set by the kind byte. Kind 0
 * maps a Style to the String stored under its id. Kind 1 and every other value map a String key to
 * a Style, and a missing key gives null.
 */
package unnamed;

import java.util.Map;

import kotlin.jvm.functions.Function1;

public final class MapLookupFunction implements Function1 {
    public final byte kind;
    public final Map map;

    public MapLookupFunction(Map map, byte b) {
        this.kind = b;
        this.map = map;
    }

    @Override
    public final Object invoke(Object t) {
        Map map = this.map;
        switch (this.kind) {
            case 0:
                return (String) map.get(((Style) t).getId());
            case 1:
                return (Style) map.get((String) t);
            default:
                return (Style) map.get((String) t);
        }
    }
}
