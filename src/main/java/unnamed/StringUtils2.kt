/*
 * Provides punctuation and blank character sets, a pattern for trailing punctuation or quotes, a
 * trimmed special-character check, and random lowercase strings.
 */
package unnamed

import java.util.Random

object StringUtils2 {
    @JvmField
    val emptyWords = " .。,，!！?？:：\"“”'‘’()（）[]【】	\n\r".toSet()

    @JvmField
    val punctuationPattern =
        Regex("""[,.;:\-，。；：—、]*$|['"“”‘’]""")

    @JvmStatic
    fun hasSpecialChar(word: String): Boolean {
        // Clamping to 0 makes an all-blank word give substring(0, 0), which is empty, so the check
        // returns false.
        val start = word.indexOfFirst { it > ' ' }.coerceAtLeast(0)
        val end = word.indexOfLast { it > ' ' }
        return word.substring(start, end + 1).any { CharClassifier.isSpecial(it) }
    }

    @JvmStatic
    fun randomLetters(n: Int): String =
        Random().let { rnd -> String(CharArray(n) { 'a' + (rnd.nextFloat() * 26).toInt() }) }
}
