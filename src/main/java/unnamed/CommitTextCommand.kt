/*
 * Applies a text commit to a w65: the text goes to d with one of two ranges, then f receives a
 * single position, passed twice, that is derived from newCursorPosition and clamped to 0 through
 * a.d().
 */
package unnamed

class CommitTextCommand(@JvmField val annotatedText: qd1, @JvmField val newCursorPosition: Int) : i65 {
    constructor(text: String, newCursorPosition: Int) : this(qd1(text), newCursorPosition)

    override fun a(buffer: w65) {
        // When d is not -1, the range passed is d..e; a value of -1 makes it b..c instead.
        if (buffer.d != -1) {
            buffer.d(buffer.d, buffer.e, annotatedText.b)
        } else {
            buffer.d(buffer.b, buffer.c, annotatedText.b)
        }
        // cursor is -1 while a selection exists
        val i = if (buffer.b == buffer.c) buffer.c else -1
        // Examples with i=8: a position of 2 gives 9, and -1 with a 3-char text gives 4. With
        // i=-1, a position of 1 gives -1, which is clamped to 0.
        val newCursor = if (newCursorPosition > 0) {
            i + newCursorPosition - 1
        } else {
            i + newCursorPosition - annotatedText.b.length
        }
        val coercedCursor = newCursor.coerceIn(0, buffer.a.d())
        buffer.f(coercedCursor, coercedCursor)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CommitTextCommand) return false

        // Equality and hashCode both read only the b string and newCursorPosition, so the two stay
        // consistent.
        return annotatedText.b == other.annotatedText.b &&
            newCursorPosition == other.newCursorPosition
    }

    override fun hashCode(): Int {
        var result = annotatedText.b.hashCode()
        result = 31 * result + newCursorPosition
        return result
    }

    override fun toString(): String =
        "CommitTextCommand(text='${annotatedText.b}', newCursorPosition=$newCursorPosition)"
}
