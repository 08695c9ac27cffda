package unnamed;

public final class TemplateFontSerializerAccessor {
   /**
    * Always returns the shared HighlightStyleTemplateSerializer singleton; no new instance is
    * built.
    */
   public final Serializer serializer() {
      return HighlightStyleTemplateSerializer.INSTANCE;
   }
}
