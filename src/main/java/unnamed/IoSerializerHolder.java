package unnamed;

public final class IoSerializerHolder {

   public final Serializer serializer() {
      return AiAvatarBackgroundCommercialConfigSerializer.INSTANCE;
   }
}
