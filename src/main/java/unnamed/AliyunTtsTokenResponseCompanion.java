/*
 * Companion of the token response type, through which callers in either language fetch its
 * serializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * Every call returns the same serializer object.
 */
public final class AliyunTtsTokenResponseCompanion {
  /** Returns the shared serializer instance. */
  public final KSerializer serializer() {
    return AliyunTtsTokenResponseSerializer.INSTANCE;
  }
}
