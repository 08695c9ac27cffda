/*
 * Companion accessor that returns the HotScriptEditClickSerializer singleton as this package's own
 * Serializer type.
 */
package unnamed;

final class HotScriptEditClickCompanion {
   public final Serializer serializer() {
      return HotScriptEditClickSerializer.INSTANCE;
   }
}
