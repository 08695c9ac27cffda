package unnamed;

public final class SimpleResultSerializerHolder {
   /**
    * Returns SimpleResultSerializer.INSTANCE on every call instead of building a serializer.
    */
   public final TypeSerializer serializer() {
      return SimpleResultSerializer.INSTANCE;
   }
}
