/*
 * A companion-style accessor that exposes ErrorDataDto's serializer to callers of serializer().
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class ErrorDataDtoCompanion {
   /**
    * Every call returns the same ErrorDataDtoSerializer instance.
    */
   public final KSerializer serializer() {
      return ErrorDataDtoSerializer.INSTANCE;
   }
}
