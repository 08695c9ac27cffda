/*
 * Returns the shared serializer held in SerializerHolder.SERIALIZER.
 */
package unnamed;

public final class SerializerHolderCompanion {
   public final Serializer serializer() {
      return SerializerHolder.SERIALIZER;
   }
}
