/*
 * Singleton holder that gives out one Serializer, created on first request by a LazyValueFactory.
 * The PUBLICATION mode may run the factory more than once under concurrent first access, but every
 * caller receives the first value that was published.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

@Serializable2
public final class TemplateSerializerHolder {
   public static final TemplateSerializerHolder INSTANCE = new TemplateSerializerHolder();
   public static final Lazy serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new LazyValueFactory((byte) 27));

   public final Serializer serializer() {
      return (Serializer)serializerLazy.getValue();
   }
}
