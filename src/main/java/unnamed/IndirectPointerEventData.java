/*
 * Immutable wrapper around one long; two instances are equal exactly when their packedValue
 * matches, and hashCode and toString come from that value alone.
 */
package unnamed;

public final class IndirectPointerEventData {

  public final long packedValue;

  public IndirectPointerEventData(long packedValue) {
    super();
    this.packedValue = packedValue;
  }

  @Override
  public final boolean equals(Object other) {
    return other instanceof IndirectPointerEventData && this.packedValue == ((IndirectPointerEventData)other).packedValue;
  }

  @Override
  public final int hashCode() {
    return Long.hashCode(this.packedValue);
  }

  @Override
  public final String toString() {
    return "IndirectPointerEventData(packedValue=" + this.packedValue + ")";
  }
}
