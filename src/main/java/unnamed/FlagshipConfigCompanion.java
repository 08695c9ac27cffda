package unnamed;

public final class FlagshipConfigCompanion
{
   public final Serializer serializer() {
      // Every call returns the same shared serializer instance.
      return TrimSerializer.INSTANCE;
   }
}
