package unnamed;

public final class AiAvatarStatusResponseCompanion {
   /**
    * Returns the shared serializer instance; no new object per call.
    */
   public final th7 serializer() {
      return AiAvatarStatusResponseSerializer.INSTANCE;
   }
}
