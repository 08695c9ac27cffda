/*
 * serializer() returns the shared UsageSerializer.INSTANCE as a th7 and holds no state.
 */
package unnamed;

public final class SerializerHolderA {
   public final th7 serializer() {
      return UsageSerializer.INSTANCE;
   }
}
