/*
 * Creates a ResponseConverter from a target type, its annotations and a state holder.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

public abstract class ConverterFactory {
    public abstract ResponseConverter createConverter(Type type, Annotation[] annotations, SharedStateHolder2 stateHolder);
}
