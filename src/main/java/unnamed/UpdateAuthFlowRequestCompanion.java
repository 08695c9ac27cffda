package unnamed;

public final class UpdateAuthFlowRequestCompanion {
   /**
    * Always returns the same shared serializer instance, never a new one.
    */
   public final th7 serializer() {
      return UpdateAuthFlowRequestSerializer.INSTANCE;
   }
}
