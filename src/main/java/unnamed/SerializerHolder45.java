package unnamed;

public final class SerializerHolder45 {

   /**
    * Returns the shared singleton instead of creating a serializer on each call.
    */
   public final Serializer serializer() {
      return FusionResultArgsSerializer.INSTANCE;
   }
}
