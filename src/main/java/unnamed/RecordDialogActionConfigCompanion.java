/*
 * Stateless holder whose one method gives callers the shared kotlinx.serialization serializer for
 * the record dialog action config.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class RecordDialogActionConfigCompanion {
   /**
    * Always returns the shared RecordDialogActionConfigSerializer.INSTANCE and never creates a new
    * one.
    */
   public final KSerializer serializer() {
      return RecordDialogActionConfigSerializer.INSTANCE;
   }
}
