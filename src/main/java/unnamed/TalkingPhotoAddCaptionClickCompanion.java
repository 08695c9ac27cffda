package unnamed;

public final class TalkingPhotoAddCaptionClickCompanion {
   /**
    * Returns the shared ReferralCodeRequestSerializer instance, not a new one.
    */
   public final Serializer serializer() {
      return ReferralCodeRequestSerializer.INSTANCE;
   }
}
