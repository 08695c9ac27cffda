/*
 * Keeps one shared instance in a public static INSTANCE field.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class SingletonHolder {
    public static final SingletonHolder INSTANCE = new SingletonHolder();

    static {
        new LinkedHashMap<>();
    }
}
