/*
 * Returns the shared HeldSerializer instance on every call.
 */
package unnamed;

public final class SerializerHolder18 {

   public final Serializer serializer() {
      return HeldSerializer.INSTANCE;
   }
}
