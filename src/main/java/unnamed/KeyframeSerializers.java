/*
 * Hands out the shared KeyframeSerializer.INSTANCE on every serializer() call.
 */
package unnamed;

public final class KeyframeSerializers {
   public final th7 serializer() {
      return KeyframeSerializer.INSTANCE;
   }
}
