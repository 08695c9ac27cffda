package unnamed;

public final class EventSerializerProvider {
   /**
    * Returns the shared singleton, so every call gives the same instance.
    */
   public final Serializer serializer() {
      return VipGroupShiplyConfigSerializer.INSTANCE;
   }
}
