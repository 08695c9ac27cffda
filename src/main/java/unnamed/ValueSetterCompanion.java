/*
 * Companion accessor that hands kotlinx.serialization the ValueSetter serializer singleton for
 * ValueSetter values.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class ValueSetterCompanion {
  /**
   * Returns the static ValueSetter.INSTANCE rather than building a new serializer.
   */
  public final KSerializer serializer() {
    return ValueSetter.INSTANCE;
  }
}
