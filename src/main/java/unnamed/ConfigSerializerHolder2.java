package unnamed;

public final class ConfigSerializerHolder2 {
   /**
    * Every call returns the same shared serializer instance.
    */
   public final Serializer serializer() {
      return BackgroundReplacementStatusSerializer.INSTANCE;
   }
}
