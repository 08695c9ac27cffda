/*
 * Singleton that builds its serializer lazily on the first serializer() call, using
 * LazyValueFactory2 with kind 20. PUBLICATION mode allows concurrent first calls to each run the
 * factory, but all of them see the first stored value.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

@Serializable2
public final class LazySerializerHolder2 {
    public static final LazySerializerHolder2 INSTANCE;
    public static final Lazy serializerLazy;

    static {
        LazySerializerHolder2 lazySerializerHolder2 = new LazySerializerHolder2();
        INSTANCE = lazySerializerHolder2;
        serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new LazyValueFactory2((byte) 20));
    }

    public final Serializer serializer() {
        return (Serializer) serializerLazy.getValue();
    }
}
