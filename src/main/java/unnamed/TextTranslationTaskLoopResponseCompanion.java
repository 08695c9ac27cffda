/*
 * A stateless companion holder; serializer() is the lookup callers use to decode polled
 * translation task responses.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class TextTranslationTaskLoopResponseCompanion {
   /**
    * Always returns the shared TextTranslationTaskLoopResponseSerializer instance, never a new
    * one.
    */
   public final KSerializer serializer() {
      return TextTranslationTaskLoopResponseSerializer.instance;
   }
}
