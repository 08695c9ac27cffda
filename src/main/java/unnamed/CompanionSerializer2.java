package unnamed;

public final class CompanionSerializer2 {
   /**
    * Always returns the same shared EditorFeatureQuotaResponseSerializer instance.
    */
   public final Serializer serializer() {
      return EditorFeatureQuotaResponseSerializer.INSTANCE;
   }
}
