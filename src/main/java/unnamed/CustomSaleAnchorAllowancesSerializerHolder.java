package unnamed;

public final class CustomSaleAnchorAllowancesSerializerHolder {

   /**
    * Returns the shared singleton rather than a new serializer per call.
    */
   public final th7 serializer() {
      return CustomSaleAnchorAllowancesSerializer.INSTANCE;
   }
}
