/*
 * Keeps one KSerializer, built on first use and shared through INSTANCE: the static block sets up
 * the lazy delegate with a LazyValueFactory made from 21, and serializer() reads it.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;

@SerializableType
public final class LazySerializerHolder5 {
    public static final LazySerializerHolder5 INSTANCE = new LazySerializerHolder5();
    public static final Lazy serializerLazy$delegate;

    static {
        // In PUBLICATION mode the factory may run on several threads at once, but every caller
        // gets the first value stored.
        serializerLazy$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new LazyValueFactory((byte)21));
    }

    /**
     * Later calls return the stored value; anything other than a KSerializer from the factory
     * fails the cast here.
     */
    public final KSerializer serializer() {
        return (KSerializer)LazySerializerHolder5.serializerLazy$delegate.getValue();
    }
}
