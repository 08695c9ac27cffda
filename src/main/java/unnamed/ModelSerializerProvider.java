package unnamed;

public final class ModelSerializerProvider {
   /**
    * Always returns the ModelSerializer singleton.
    */
   public final Serializer serializer() {
      return ModelSerializer.INSTANCE;
   }
}
