package unnamed;

public final class ExportSuccessSerializerProvider {
   /**
    * Returns the shared PackagingTemplateCategoryResponse.INSTANCE rather than creating a new
    * serializer.
    */
   public final Serializer serializer() {
      return PackagingTemplateCategoryResponse.INSTANCE;
   }
}
