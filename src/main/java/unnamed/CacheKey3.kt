/*
 * Acts as a key that compares its key object through its KeyEquivalence rather than plain equals,
 * together with the style options.
 */
package unnamed

public class CacheKey3(
  public val key: Any?,
  public val keyType: KeyEquivalence,
  public val options: ContentStyle
) {
  public override operator fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    } else if (other !is CacheKey3) {
      return false
    } else if (this.keyType == other.keyType && this.keyType.equivalent(this.key, other.key)) {
      return this.options == other.options
    } else {
      return false
    }
  }

  /**
   * Hashes through keyType.hash so that keys it treats as equivalent hash alike.
   */
  public override fun hashCode(): Int = ((this.keyType.hashCode() * 31 + this.keyType.hash(this.key)) * 31 + this.options.hashCode())
}
