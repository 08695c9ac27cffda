/*
 * Singleton holder that supplies a TypeSerializer from a lazily created value. The value is built
 * on the first serializer call in PUBLICATION mode, so concurrent first calls may each run the
 * initializer, but all callers see the first value stored.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

@Serializable2
public final class SerializerHolder16 {
    public static final SerializerHolder16 INSTANCE;
    public static final Lazy serializerLazy;

    static {
        SerializerHolder16 holder = new SerializerHolder16();
        INSTANCE = holder;
        serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new LazyDescriptorProvider((byte) 0));
    }

    public final TypeSerializer serializer() {
        return (TypeSerializer) serializerLazy.getValue();
    }
}
