/*
 * Returns the shared EventWithSourceSerializer instance as this holder's serializer.
 */
package unnamed;

public final class SerializerHolder15 {
   public final th7 serializer() {
      return EventWithSourceSerializer.INSTANCE;
   }
}
