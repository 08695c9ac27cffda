/*
 * A companion-style holder that exposes the font DTO's serializer lookup and keeps no state of its
 * own.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class TemplateFontDtoCompanion {
  /**
   * Every call returns the same shared TemplateFontDtoSerializer instance rather than building
   * one.
   */
  public final KSerializer serializer() {
    return unnamed.TemplateFontDtoSerializer.INSTANCE;
  }
}
