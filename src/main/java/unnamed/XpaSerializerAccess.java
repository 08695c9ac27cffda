package unnamed;

final class PromotionPageCompanion {
   /**
    * This always returns the same shared serializer instance.
    */
   public final Serializer serializer() {
      return PromotionPageSerializer.INSTANCE;
   }
}
