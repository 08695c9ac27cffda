/*
 * Returns the shared ItemSerializer instance as a TypeSerializer.
 */
package unnamed;

public final class ItemSerializerCompanion2 {
   public final TypeSerializer serializer() {
      return ItemSerializer.INSTANCE;
   }
}
