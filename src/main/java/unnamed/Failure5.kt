package unnamed

public class Failure5(
  public val message: String?
) : AsrResult {
  /**
   * Equality uses only the message, which matches hashCode and the fixed null cause shown by
   * toString.
   */
  public override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is Failure5) {
      return false
    }
    return this.message == other.message
  }

  // The cause is always null, so only the message contributes.
  public override fun hashCode(): Int = (this.message?.hashCode() ?: 0) * 31

  public override fun toString(): String = StringConcat.concat("Failure(message=", this.message, ", cause=null)")
}
