/*
 * Returns the shared singleton serializer, exposed through the th7 type.
 */
package unnamed;

public final class AICoverAdjustCreateEventCompanion {
   public final th7 serializer() {
      return AICoverAdjustCreateEventSerializer.INSTANCE;
   }
}
