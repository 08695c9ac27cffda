/*
 * serializer() returns the single shared SimpleResultSerializer instance each time and keeps no
 * state.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SimpleResultSerializerHolder {
   public final KSerializer serializer() {
      return SimpleResultSerializer.INSTANCE;
   }
}
