/*
 * A thread-local map that child threads inherit as a shallow HashMap copy, so a child's changes
 * stay out of the parent's map; a null value stays null.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class InheritableMapThreadLocal extends InheritableThreadLocal
{
    @Override
    public final Object childValue(final Object o) {
        final Map map = (Map)o;
        Object hashMap;
        if (map == null) {
            hashMap = null;
        }
        else {
            hashMap = new HashMap(map);
        }
        return hashMap;
    }
}
