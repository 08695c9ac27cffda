package unnamed;

public final class SerializerHolder23 {
   public final Serializer serializer() {
      return CloudAudioDenoiseResponseSerializer.INSTANCE;
   }
}
