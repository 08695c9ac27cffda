/*
 * Returns the shared ActivationEventRequestSerializer singleton rather than creating a new
 * serializer on each call.
 */
package unnamed;

public final class SerializerHolder14 {
   public final Serializer serializer() {
      return ActivationEventRequestSerializer.INSTANCE;
   }
}
