/*
 * Immutable value holding a keyword's text with a start time and duration in milliseconds, equal
 * by all three fields; toString labels it KeywordInput.
 */
package unnamed

class KeywordInput2(val text: String, val startMs: Long, val durationMs: Long) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is KeywordInput2) return false
        val that = other
        if (this.text != that.text) return false
        if (this.startMs != that.startMs) return false
        if (this.durationMs != that.durationMs) return false
        return true
    }

    override fun hashCode(): Int {
        // Folds the hashes with multiplier 31 in field order, text, startMs, durationMs; text "a"
        // with startMs 0 and durationMs 0 gives ("a".hashCode() * 31 + 0) * 31 + 0.
        var result = this.text.hashCode()
        result = result * 31 + this.startMs.hashCode()
        return result * 31 + this.durationMs.hashCode()
    }

    override fun toString(): String {
        return "KeywordInput(text=" + this.text + ", startMs=" + this.startMs + ", durationMs=" + this.durationMs + ")"
    }
}
