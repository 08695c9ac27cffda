/*
 * Singleton that builds its KSerializer on first use from LazyStringSupplier. PUBLICATION mode
 * lets racing threads each compute it, but every caller gets the first stored value.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

@Serializable
public final class LazySerializerHolder {
    public static final LazySerializerHolder INSTANCE = new LazySerializerHolder();
    public static final Lazy serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new LazyStringSupplier((byte) 4));

    public final KSerializer serializer() {
        return (KSerializer) serializerLazy.getValue();
    }
}
