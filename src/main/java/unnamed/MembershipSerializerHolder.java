package unnamed;

public final class MembershipSerializerHolder {
   /**
    * Returns MetadataSerializer.INSTANCE; MembershipSerializer is not referenced here.
    */
   public final Serializer serializer() {
      return MetadataSerializer.INSTANCE;
   }
}
