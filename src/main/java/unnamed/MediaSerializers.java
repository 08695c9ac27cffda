package unnamed;

public final class MediaSerializers {
   public final th7 serializer() {
      // Always returns the shared LineSerializer instance, never a new one.
      return LineSerializer.INSTANCE;
   }
}
