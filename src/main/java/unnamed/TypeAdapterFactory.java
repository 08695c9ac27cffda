/*
 * Factory contract that returns an Adapter2 for a given type and annotation set.
 */
package unnamed;

import java.lang.reflect.Type;
import java.util.Set;

public interface TypeAdapterFactory {
   Adapter2 create(Type type, Set annotations, AdapterFactory moshi);
}
