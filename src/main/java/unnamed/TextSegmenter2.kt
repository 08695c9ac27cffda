/*
 * Finds the text segment just after or just before an offset, using a BreakIterator for boundaries
 * and a letter-or-digit test for word edges. setText stores the string through contextOrText and
 * hands it to impl, and following and preceding then read text and impl. Each result comes from
 * the inherited getRange with a start offset and an end offset.
 */
package unnamed

import java.text.BreakIterator

/**
 * Text segment iterator backed by a [BreakIterator]: mode 0 walks the iterator's boundaries,
 * any other mode walks words made of letters and digits.
 */
class TextSegmenter2(
    type: Byte
) : GridSpanLookup(0) {

    companion object {
        /**
         * These are two shared slots for instances. Nothing in this class assigns them.
         */
        var characterInstance: TextSegmenter2? = null
        var wordInstance: TextSegmenter2? = null
    }

    val mode = type
    /**
     * This must be assigned before setText, following or preceding. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var impl: BreakIterator

    fun setText(text: String) {
        contextOrText = text
        impl.setText(text)
    }

    fun isWordCharAt(index: Int): Boolean {
        // Offsets outside the text return false, so callers can test offset - 1 at 0, or
        // text.length, without an exception.
        return if (index in 0..<text.length) {
           Character.isLetterOrDigit(text.codePointAt(index))
        } else false
    }

    override fun following(offset: Int): IntArray? {
        if (mode == 0.toByte()) {
            val textLen = text.length
            if (textLen <= 0) {
                return null
            }
            if (offset >= textLen) {
                return null
            }
            // Negative offsets start at 0. If current is not a boundary, the loop jumps to the
            // next boundary. With boundaries 0, 2, 3 and 5, offset 1 moves to 2 and returns 2..3.
            var current = if (offset < 0) 0 else offset
            while (true) {
                if (impl.isBoundary(current)) {
                    val next = impl.following(current)
                    if (next == BreakIterator.DONE) {
                        return null
                    }
                    return getRange(current, next)
                }
                current = impl.following(current)
                if (current == BreakIterator.DONE) {
                    return null
                }
            }
        }else{
            if (text.isEmpty()) {
                return null
            }
            if (offset >= text.length) {
                return null
            }
            var currentOffset = if (offset < 0) 0 else offset
            while (true){
                // This passes whenever currentOffset holds a letter or digit. The range then ends
                // at the next boundary only if that boundary closes a word; otherwise null is
                // returned with no further search. In "ab cd" with boundaries 0, 2, 3 and 5,
                // offset 1 gives 1..2, and offset 2 skips to 3 and gives 3..5.
                if (isWordCharAt(currentOffset) || isWordCharAt(currentOffset)
                            && (currentOffset == 0 || !isWordCharAt(currentOffset - 1))){
                    val currentWordEnd = impl.following(currentOffset)
                    return if (currentWordEnd != BreakIterator.DONE && isWordBoundary(currentWordEnd)) {
                        getRange(currentOffset, currentWordEnd)
                    } else {
                        null
                    }
                }
                currentOffset = impl.following(currentOffset)
                if (currentOffset == BreakIterator.DONE){
                    return null
                }
            }
        }
    }

    override fun preceding(offset: Int): IntArray? {
        if (mode == 0.toByte()) {
            val textLen: Int = text.length
            if (textLen <= 0) {
                return null
            }
            if (offset <= 0) {
                return null
            }
            // Offsets past the end are clamped to the text length. At a boundary, the result spans
            // from the previous boundary up to it.
            var current = if (offset > textLen) textLen else offset
            while (true) {
                if (impl.isBoundary(current)) {
                    val next = impl.preceding(current)
                    return if (next == BreakIterator.DONE) {
                        null
                    } else {
                        getRange(next, current)
                    }
                }
                current = impl.preceding(current)
                if (current == BreakIterator.DONE){
                    return null
                }
            }
        }else {
            val textLen = text.length
            if (textLen <= 0) {
                return null
            }
            if (offset <= 0) {
                return null
            }
            var currentOffset = if (offset > textLen) textLen else offset
            while (true) {
                // This also passes at 0 or right after a letter or digit, and the span is kept
                // only if the previous boundary starts a word. In "ab cd", offset 5 gives 3..5.
                // Offset 3 follows a space, so it steps back to 2 and gives 0..2.
                if (currentOffset <= 0 || isWordCharAt(currentOffset - 1) || isWordBoundary(currentOffset)){
                    val currentWordStart = impl.preceding(currentOffset)
                    return if (currentWordStart != BreakIterator.DONE && isWordCharAt(currentWordStart) &&
                        (currentWordStart == 0 || !isWordCharAt(currentWordStart - 1))){
                        getRange(currentWordStart, currentOffset)
                    }else{
                        null
                    }
                }
                currentOffset = impl.preceding(currentOffset)
                if(currentOffset == BreakIterator.DONE){
                    return null
                }
            }
        }
    }

    /**
     * This is true where a word ends: after a letter or digit and before a non-word character or
     * the end of the text. In "ab cd" that holds at 2 and 5, but not at 3.
     */
    fun isWordBoundary(offset: Int): Boolean {
        return offset > 0 && isWordCharAt(offset - 1) &&
                (offset == text.length || !isWordCharAt(offset))
    }
}
