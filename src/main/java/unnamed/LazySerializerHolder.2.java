package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

@SerializableType
public final class LazySerializerHolder {
    public static final LazySerializerHolder INSTANCE = new LazySerializerHolder();
    public static final Lazy serializerLazy$delegate;

    static {
        // In PUBLICATION mode the factory may run on several threads at once, but every caller
        // gets the first value stored.
        serializerLazy$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new LazyValueFactory((byte)21));
    }

    public final Serializer serializer() {
        return (Serializer)LazySerializerHolder.serializerLazy$delegate.getValue();
    }
}
