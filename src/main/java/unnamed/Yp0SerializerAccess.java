package unnamed;

final class AiCoverTemplateTagRefCompanion {
   /**
    * This always returns the same shared serializer instance.
    */
   public final Serializer serializer() {
      return AiCoverTemplateTagRefSerializer.INSTANCE;
   }
}
