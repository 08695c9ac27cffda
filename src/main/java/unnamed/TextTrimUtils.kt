/*
 * Strips trailing sentence punctuation from text and applies the cut to speech-recognition lines.
 * lengthWithoutTrailingPunctuation finds the cut point. trimSegments joins each word's text and
 * punct, gets the cut from the joined text, and keeps or shortens words up to that point.
 */
package unnamed

abstract class TextTrimUtils {
    companion object {
        @JvmStatic
        fun lengthWithoutTrailingPunctuation(s: String): Int {
            val sLen = s.trimEnd().toString().length
            // Empty or blank input keeps its full length.
            if (sLen == 0) return s.length
            // A closing quote or bracket at the end stops any trimming.
            if ("\"\'”’」』）)】]》〉}｝］〕〗〙»›".contains(s[sLen - 1])) return s.length
            var end = sLen
            var changed = false
            while (end > 0) {
                val c = s[end - 1]
                when {
                    // Whitespace between punctuation marks is removed, but on its own it does not
                    // count as a change.
                    c.isWhitespace() -> end--
                    c == '.' -> {
                        // A run of two or more dots is an ellipsis and is kept.
                        var dotStart = end - 1
                        while (dotStart > 0 && s[dotStart - 1] == '.') dotStart--
                        if (end - dotStart >= 2) break else { changed = true; end-- }
                    }
                    "，。；,.;".contains(c) -> { changed = true; end-- }
                    else -> break
                }
            }
            // The full length stands if only whitespace trailed or punctuation filled the whole
            // text. Example: "Hi, ok。 " gives 6, the length of "Hi, ok"; "Wait.." keeps all 6.
            if (!changed || end <= 0) return s.length
            return end
        }

        @JvmStatic
        fun trimSegments(line: AsrLine): AsrLine {
            val words = line.words
            val pieces = words.map { w ->
                val t = w.text
                val p = w.punct
                if (t != "\n" || p.length != 0) "${w.text}${w.punct}" else "\n"
            }
            val fullText = pieces.joinToString("")
            val cutPoint = lengthWithoutTrailingPunctuation(fullText)
            // When there is nothing to trim, the same line object is returned.
            if (cutPoint == fullText.length) return line
            val kept = mutableListOf<AsrWord>()
            var accumulated = 0
            for ((idx, word) in words.withIndex()) {
                val pieceLen = pieces[idx].length
                val end = accumulated + pieceLen
                when {
                    // Words ending at or before the cut are kept whole, the word that straddles it
                    // is shortened, and later words are dropped. Example: "Hi"+"," and "ok"+"."
                    // join to "Hi,ok." with a cut at 5, so the second word becomes "ok" with empty
                    // punct.
                    end <= cutPoint -> kept.add(word)
                    accumulated >= cutPoint -> break
                    else -> {
                        val offset = cutPoint - accumulated
                        val text = word.text
                        val punct = word.punct
                        // If the cut falls inside the text, the text is cut and the punct dropped.
                        // Otherwise the text stays and punct keeps only its start.
                        val (newText, newPunct) = if (offset <= text.length) {
                            text.substring(0, offset) to ""
                        } else {
                            text to punct.substring(0, offset - text.length)
                        }
                        kept.add(word.copy(text = newText, punct = newPunct))
                    }
                }
                accumulated = end
            }
            // The start time and duration are copied from the original line.
            return AsrLine(kept, line.startMs, line.durationMs)
        }
    }
}
