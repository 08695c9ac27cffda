/*
 * Singleton holder whose serializer is built on the first serializer() call by a
 * ConfigValueFactory with mode 9. PUBLICATION mode lets concurrent first callers each run the
 * factory, but all of them get the first value published.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

@Serializable2
public final class LazySerializerHolder3 {
    public static final LazySerializerHolder3 INSTANCE;
    public static final Lazy serializerLazy;

    static {
        LazySerializerHolder3 lazySerializerHolder3 = new LazySerializerHolder3();
        INSTANCE = lazySerializerHolder3;
        serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ConfigValueFactory((byte) 9));
    }

    public final Serializer serializer() {
        return (Serializer) serializerLazy.getValue();
    }
}
