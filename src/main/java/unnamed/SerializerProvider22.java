/*
 * Supplies the shared ModelSerializer instance as a type serializer.
 */
package unnamed;

public final class SerializerProvider22 {
   public final TypeSerializer serializer() {
      return ModelSerializer.INSTANCE;
   }
}
