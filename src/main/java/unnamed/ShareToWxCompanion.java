package unnamed;

public final class ShareToWxCompanion {
   /**
    * Returns the shared ShareToWxSerializer instance, so calls do not create a new serializer.
    */
   public final Serializer serializer() {
      return ShareToWxSerializer.INSTANCE;
   }
}
