/*
 * Companion accessor that returns the AiCoverTemplateTagRefSerializer singleton as a kotlinx
 * KSerializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

final class AiCoverTemplateTagRefCompanion {
   public final KSerializer serializer() {
      return AiCoverTemplateTagRefSerializer.INSTANCE;
   }
}
