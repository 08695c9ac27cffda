/*
 * Companion exposing HighlightStyleTemplateSerializer to kotlinx.serialization callers through
 * serializer(), with no fields and no setup.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class HighlightStyleTemplateCompanion {
   /**
    * Always returns the shared HighlightStyleTemplateSerializer singleton; no new instance is
    * built.
    */
   public final KSerializer serializer() {
      return HighlightStyleTemplateSerializer.INSTANCE;
   }
}
