/*
 * Returns AiAvatarWatermarkRemoveClickSerializer.INSTANCE as the Serializer from serializer().
 */
package unnamed;

public final class VoicePreviewCompanion {
   public final Serializer serializer() {
      return AiAvatarWatermarkRemoveClickSerializer.INSTANCE;
   }
}
