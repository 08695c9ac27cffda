package unnamed;

public final class PackagingTemplateCompanion {
   /**
    * Returns one shared serializer instance each call.
    */
   public final th7 serializer() {
      return PackagingTemplateSerializer.INSTANCE;
   }
}
