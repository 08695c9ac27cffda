package unnamed;

public final class RemoteConfigCompanion {
  public Serializer serializer() {
    return BackgroundReplacementTaskResponseSerializer.INSTANCE;
  }
}
