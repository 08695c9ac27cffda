/*
 * Holds one shared serializer built on first request by a ConfigValueFactory; PUBLICATION mode
 * lets racing threads each build it and keeps the first result.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

@Serializable2
public final class LazySerializerCompanion {

    public static final LazySerializerCompanion INSTANCE = new LazySerializerCompanion();
    public static final Lazy serializerDelegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ConfigValueFactory((byte) 0));

    public final Serializer serializer() {
        return (Serializer) serializerDelegate.getValue();
    }
}
