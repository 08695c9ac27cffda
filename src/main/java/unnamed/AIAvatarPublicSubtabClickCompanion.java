/*
 * Every serializer() call returns the same shared AIAvatarPublicSubtabClickSerializer.INSTANCE
 * object.
 */
package unnamed;

public final class AIAvatarPublicSubtabClickCompanion {
   public final th7 serializer() {
      return AIAvatarPublicSubtabClickSerializer.INSTANCE;
   }
}
