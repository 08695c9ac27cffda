/*
 * Exposes a map of values, a size, an index and a reset; getCallback returns null unless
 * overridden.
 */
package unnamed;

import java.util.Map;

import kotlin.jvm.functions.Function1;

public interface ConfigHolder2 {
    default Function1 getCallback() {
        return null;
    }
    Map getValues();
    int getSize();
    int getIndex();
    void reset();
}
