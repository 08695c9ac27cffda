package unnamed;

public final class NamedSerializerHolder {
   /**
    * Every call returns the same ErrorDataDtoSerializer instance.
    */
   public final Serializer serializer() {
      return ErrorDataDtoSerializer.INSTANCE;
   }
}
