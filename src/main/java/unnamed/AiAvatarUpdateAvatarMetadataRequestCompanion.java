/*
 * Gives Java callers the avatar metadata update request's serializer through a companion-style
 * serializer() method.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class AiAvatarUpdateAvatarMetadataRequestCompanion {
  /** Returns the shared serializer instance. */
  public final KSerializer serializer() {
    // Every call returns the same serializer object.
    return AiAvatarUpdateAvatarMetadataRequestSerializer.INSTANCE;
  }
}
