package unnamed;

public final class FilterCompanion {
   /**
    * Returns the shared FilterSerializer singleton; every call yields the same object.
    */
   public final Serializer serializer() {
      return FilterSerializer.INSTANCE;
   }
}
