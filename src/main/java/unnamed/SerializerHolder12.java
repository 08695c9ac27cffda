/*
 * Singleton whose serializer() returns one lazily built Serializer. Under PUBLICATION, racing
 * threads may each run the factory, but all of them receive the first stored value.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

@SerializableAnnotation
public final class SerializerHolder12 {

  public static final SerializerHolder12 INSTANCE = new SerializerHolder12();

  public static final Lazy cachedSerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ConfigValueFactory((byte)3));

  public final Serializer serializer() {
    return (Serializer)cachedSerializer.getValue();
  }
}
