package unnamed

/** Represents a text delta within a text segment. */
public data class TextDelta2(public val segment: Segment, public val text: kotlin.String) : Delta {
  /**
   * Prints as Delta rather than TextDelta2; data-class equality is unchanged.
   */
  override fun toString(): kotlin.String = "Delta(segment=$segment, text=$text)"
}
