package unnamed;

public final class TemplateResourceDtoCompanion {
   /**
    * Returns one shared serializer instance each call.
    */
   public final th7 serializer() {
      return TemplateResourceDtoSerializer.INSTANCE;
   }
}
