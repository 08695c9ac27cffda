/*
 * Hands out the shared OutlineStyleSerializer instance instead of creating new ones.
 */
package unnamed;

public final class OutlineStyleCompanion {
   public final Serializer serializer() {
      return OutlineStyleSerializer.INSTANCE;
   }
}
