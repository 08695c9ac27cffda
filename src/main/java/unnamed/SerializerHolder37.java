/*
 * Hands out the single shared EntrySerializer.INSTANCE through serializer().
 */
package unnamed;

public final class SerializerHolder37 {
   public final Serializer serializer() {
      return EntrySerializer.INSTANCE;
   }
}
