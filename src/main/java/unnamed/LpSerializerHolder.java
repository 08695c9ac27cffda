package unnamed;

public final class LpSerializerHolder {
   /**
    * Returns the shared singleton serializer instead of making one per call.
    */
   public final th7 serializer() {
      return BulkEventSerializer.INSTANCE;
   }
}
