package unnamed;

public final class SerializerCompanion8 {
   /**
    * Always returns the shared TitlePositionSerializer instance.
    */
   public final Serializer serializer() {
      return TitlePositionSerializer.INSTANCE;
   }
}
