/*
 * Returns the ProjectLanguageEventSerializer singleton as this type's th7 serializer.
 */
package unnamed;

public final class ConfigSerializerHolder3 {
   public final th7 serializer() {
      return ProjectLanguageEventSerializer.INSTANCE;
   }
}
