/*
 * Companion helpers that build text runs. flushSegment turns the buffered characters into a
 * TextRun, then clears the buffer and the space flag. closingPunctuation holds full-width and
 * ASCII punctuation marks.
 */
package unnamed

import kotlin.jvm.internal.Ref

abstract class TextSegmenter {

    companion object {
        @JvmStatic
        fun flushSegment(builder: java.lang.StringBuilder, addSpace: Ref.BooleanRef, runs: ArrayList<TextRun>) {
            // An empty buffer adds no run and leaves the space flag as it was.
            if (builder.length == 0) {
                return
            }
            // A space goes in front only when it is requested and a run already exists, so the
            // first run never starts with one. For example, buffer "abc" with the flag set and one
            // existing run gives " abc".
            val prefix = if (addSpace.element && runs.isNotEmpty()) " " else ""
            runs.add(TextRun(StringBuilder(prefix).append(builder).toString(), ""))
            builder.clear()
            addSpace.element = false
        }

        @JvmField
        val closingPunctuation: Set<Char> = setOf(
            '\uff0c',
            '\u3002',
            '\u3001',
            '\uff1b',
            '\uff1a',
            '\uff1f',
            '\uff01',
            '\u201d',
            '\u2019',
            '\u300b',
            '\uff09',
            '\u3011',
            '\u2026',
            '\u2014',
            ',',
            '.',
            ';',
            ':',
            '?',
            '!',
            '"',
            '\'',
            ')',
            ']',
            '}',
        )
    }

}
