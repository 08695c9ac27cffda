/*
 * A value that pairs a segment with its full text, used as a BlockState.
 */
package unnamed

class TextDelta(val segment: ResultPartType, val fullText: String) : BlockState {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // Segments must be the very same instance, while texts need only be equal strings.
        return other is TextDelta && segment === other.segment && fullText == other.fullText
    }

    override fun hashCode(): Int {
        // Identical segments hash alike, so this stays consistent with equals.
        return fullText.hashCode() + segment.hashCode() * 31
    }

    override fun toString(): String {
        return "Delta(segment=" + segment + ", fullText=" + fullText + ")"
    }
}
