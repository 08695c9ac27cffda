/*
 * Returns the shared TalkingPhotoCommercialRemoteConfigSerializer instance as this type's
 * serializer.
 */
package unnamed;

public final class TalkingPhotoCommercialRemoteConfigCompanion {
   public final Serializer serializer() {
      return TalkingPhotoCommercialRemoteConfigSerializer.INSTANCE;
   }
}
