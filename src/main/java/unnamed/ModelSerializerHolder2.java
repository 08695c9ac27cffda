/*
 * Returns the TemplateLibraryPageVisitSerializer singleton as this type's th7 serializer.
 */
package unnamed;

public final class ModelSerializerHolder2 {
   public final th7 serializer() {
      return TemplateLibraryPageVisitSerializer.INSTANCE;
   }
}
