package unnamed;

public final class OtherSerializerCompanion {
   /**
    * Returns the same shared serializer instance on every call.
    */
   public final th7 serializer() {
       return UserInfoRequestSerializer.INSTANCE;
   }
}
