package unnamed;

import kotlinx.serialization.KSerializer;

public final class RemoteConfigCompanion {
  public KSerializer serializer() {
    return BackgroundReplacementTaskResponseSerializer.INSTANCE;
  }
}
