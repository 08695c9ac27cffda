/*
 * Singleton exposing a serializer that is built lazily on first request; under publication mode
 * concurrent first calls may each build one, but all callers receive the first stored value.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

@Serializable2
public final class SerializerHolder13 {

    public static final SerializerHolder13 INSTANCE = new SerializerHolder13();
    public static final Lazy serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new LazyDescriptorProvider((byte) 6));

    public final Serializer serializer() {
        return (Serializer) serializerLazy.getValue();
    }
}
