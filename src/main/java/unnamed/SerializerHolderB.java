/*
 * serializer() returns the shared UsageSerializer2.INSTANCE as a th7 and holds no state.
 */
package unnamed;

public final class SerializerHolderB {
   public final th7 serializer() {
      return UsageSerializer2.INSTANCE;
   }
}
