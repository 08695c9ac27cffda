/*
 * Supplies the shared serializer INSTANCE, so every serializer() call returns the same object.
 */
package unnamed;

public final class TalkingPhotoWatermarkRemoveClickCompanion {
   public final th7 serializer() {
      return TalkingPhotoWatermarkRemoveClickSerializer.INSTANCE;
   }
}
