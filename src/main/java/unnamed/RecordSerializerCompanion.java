/*
 * Returns the shared RecordSerializer instance as a TypeSerializer.
 */
package unnamed;

public final class RecordSerializerCompanion {
   public final TypeSerializer serializer() {
      return RecordSerializer.INSTANCE;
   }
}
