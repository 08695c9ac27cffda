package unnamed;

public final class SerializerProvider10 {
   public final Serializer serializer() {
      // Returns the shared static instance rather than a new serializer on each call.
      return CloudAudioDenoiseRequestSerializer.INSTANCE;
   }
}
