/*
 * Declares read operations over a serializable map with string keys: key lookup, iteration, a fold
 * from a seed value, and conversion to a Map of strings.
 */
package unnamed;

import java.io.Serializable;
import java.util.Map;

public interface StringMap extends Serializable {
    boolean containsKey(String key);

    <V> void forEach(KeyValueConsumer<String, ? super V> action);

    <V, S> void foldValues(TriConsumer<String, ? super V, S> operation, S initial);

    Map<String, String> asMap();

    <V> V getValue(String key);

    boolean isEmpty();

    int size();
}
