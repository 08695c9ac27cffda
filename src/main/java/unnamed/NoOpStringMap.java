/*
 * A SettingsBase that stores nothing: writes and clear are ignored, lookups miss, and it always
 * reports empty.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class NoOpStringMap implements SettingsBase {
    public NoOpStringMap()
    {}

    /**
     * The int argument is ignored; both constructors do the same.
     */
    public NoOpStringMap(int i)
    {}

    @Override
    public final Map<String, String> getAll()
    {
        // A new mutable map is made per call, so a caller editing it never changes this object.
        return new HashMap<>();
    }

    @Override
    public final Map<String, String> getHeaders() {
        return null;
    }

    @Override
    public final void clear()
    {}

    @Override
    public final String get(String key) {
        return null;
    }

    @Override
    public final boolean isEmpty()
    {
        return true;
    }

    @Override
    public final boolean containsKey(String key)
    {
        return false;
    }

    @Override
    public final void put(String key, String value)
    {}

    @Override
    public final void remove(String key)
    {}
}
