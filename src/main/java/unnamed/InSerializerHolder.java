package unnamed;

public final class InSerializerHolder {

   /**
    * Returns the same singleton on every call, never a new serializer.
    */
   public final Serializer serializer() {
      return ExperimentPoolsRequestSerializer.INSTANCE;
   }
}
