package unnamed;

public final class ItemSerializerHolder4 {
   /**
    * Always returns the shared RecordDialogActionConfigSerializer.INSTANCE and never creates a new
    * one.
    */
   public final Serializer serializer() {
      return RecordDialogActionConfigSerializer.INSTANCE;
   }
}
