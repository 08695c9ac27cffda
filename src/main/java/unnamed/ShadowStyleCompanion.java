/*
 * Hands out the shared ShadowStyleSerializer instance instead of creating new ones.
 */
package unnamed;

public final class ShadowStyleCompanion {
   public final Serializer serializer() {
      return ShadowStyleSerializer.INSTANCE;
   }
}
