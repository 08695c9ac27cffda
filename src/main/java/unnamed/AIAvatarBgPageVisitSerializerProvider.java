/*
 * Hands out the shared AIAvatarBgPageVisitSerializer instance to any caller needing a serializer.
 */
package unnamed;

public final class AIAvatarBgPageVisitSerializerProvider {
   public final Serializer serializer() {
      return AIAvatarBgPageVisitSerializer.INSTANCE;
   }
}
