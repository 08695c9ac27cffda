/*
 * Hands out the shared DataSerializer instance to any caller needing a serializer.
 */
package unnamed;

public final class DataSerializerProvider {
   public final Serializer serializer() {
      return DataSerializer.INSTANCE;
   }
}
