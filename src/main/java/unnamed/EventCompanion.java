/*
 * Companion accessor whose serializer() always returns MapWrapperSerializer.INSTANCE.
 */
package unnamed;

public final class EventCompanion {
   public final Serializer serializer() {
      return MapWrapperSerializer.INSTANCE;
   }
}
