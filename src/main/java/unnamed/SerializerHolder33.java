package unnamed;

public final class SerializerHolder33 {
   /**
    * Every call returns the same shared UserTypeSerializer instance.
    */
   public final Serializer serializer() {
      return UserTypeSerializer.INSTANCE;
   }
}
