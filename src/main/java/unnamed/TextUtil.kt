/*
 * Stateless text helpers: a lookup of a localized value by word and country, a Base64 decoder and
 * encoder over byte arrays that use ALPHABET, and a check of whether a character is allowed for a
 * project language.
 */
package unnamed

import com.rennovel.vlogger.android.tedit.model.ProjectLanguage
import java.io.UnsupportedEncodingException

object TextUtil {
    @JvmField
    var cached: CachedValue? = null

    // Standard Base64 alphabet
    @JvmField
    val ALPHABET: ByteArray = byteArrayOf(
        65, 66, 67, 68, 69, 70, 71, 72, 73, 74, 75, 76, 77, 78, 79, 80, 81, 82, 83, 84, 85,
        86, 87, 88, 89, 90, 97, 98, 99, 100, 101, 102, 103, 104, 105, 106, 107, 108, 109, 110, 111, 112, 113, 114,
        115, 116, 117, 118, 119, 120, 121, 122, 48, 49, 50, 51, 52, 53, 54, 55, 56, 57, 43, 47
    )

    /**
     * Returns the value of the first entry whose word and country both equal the arguments under
     * ==, so null arguments match only null fields; an empty list or no match gives null.
     */
    @JvmStatic
    fun findValue(word: String?, country: String?, data: ArrayList<LocalizedEntry>): String? {
        val iterator = data.iterator()

        var iter: Any?
        while (true) {
            if (!iterator.hasNext()) {
                iter = null
                break
            }

            iter = iterator.next()
            val entry: LocalizedEntry = iter as LocalizedEntry
            if (entry.word == word && entry.country == country) {
                break
            }
        }

        val it: LocalizedEntry? = iter as LocalizedEntry?
        return if (it != null) it.value else null
    }

    // Decodes Base64, skipping whitespace; returns null on an invalid character
    @JvmStatic
    fun decode(input: ByteArray): ByteArray? {
        // capacity allows three bytes per four input characters, counted before whitespace and
        // padding are dropped, so it bounds the output; fewer than four characters give an empty
        // array.
        var length = input.size
        val capacity = length / 4 * 3
        if (capacity == 0) {
            return ByteArray(0)
        }
        val buffer = ByteArray(capacity)
        var padding = 0
        // Walks back from the end, dropping trailing whitespace and counting trailing padding
        // characters in padding, until it reaches a data character.
        while (true) {
            val last = input[length - 1].toInt()
            if (last != 10 && last != 13 && last != 32 && last != 9) {
                if (last != 61) {
                    var bits = 0
                    var outIndex = 0
                    var count = 0
                    // Each data character adds 6 bits to bits, and each fourth one completes 24
                    // bits, written as three bytes; whitespace in the middle is skipped without
                    // advancing count.
                    for (index in 0 until length) {
                        var value = input[index].toInt()
                        if (value != 10 && value != 13 && value != 32 && value != 9) {
                            // Characters map to the ranges 0–25, 26–51 and 52–61, then to 62 and
                            // 63, in the order of ALPHABET; any other non-whitespace character
                            // makes decode return null.
                            if (value >= 65 && value <= 90) {
                                value -= 65
                            } else if (value >= 97 && value <= 122) {
                                value -= 71
                            } else if (value >= 48 && value <= 57) {
                                value += 4
                            } else if (value == 43) {
                                value = 62
                            } else {
                                if (value != 47) {
                                    return null
                                }
                                value = 63
                            }
                            bits = value or (bits shl 6)
                            if (count % 4 == 3) {
                                buffer[outIndex] = ((bits and 0xff0000) shr 16).toByte()
                                buffer[outIndex + 1] = ((bits and 0xff00) shr 8).toByte()
                                buffer[outIndex + 2] = (bits and 0xff).toByte()
                                outIndex += 3
                            }
                            count++
                        }
                    }
                    // With padding 2, two characters are left: their 12 bits are shifted up 12 and
                    // give one byte. With padding 1, three characters give 18 bits, shifted up 6,
                    // for two bytes. For example, 8 characters ending in two padding characters
                    // decode to 3 + 1 = 4 bytes.
                    if (padding > 0) {
                        val shifted = bits shl (padding * 6)
                        val next = outIndex + 1
                        buffer[outIndex] = ((shifted and 0xff0000) shr 16).toByte()
                        if (padding == 1) {
                            outIndex += 2
                            buffer[next] = ((shifted and 0xff00) shr 8).toByte()
                        } else {
                            outIndex = next
                        }
                    }
                    // Copies only the bytes actually written, since capacity also counted padding
                    // and whitespace.
                    val result = ByteArray(outIndex)
                    System.arraycopy(buffer, 0, result, 0, outIndex)
                    return result
                }
                padding++
            }
            length--
        }
    }

    // Encodes to Base64, inserting a line break every 76 output characters
    @JvmStatic
    @Throws(UnsupportedEncodingException::class)
    fun encode(input: ByteArray): String {
        // The buffer holds size characters, plus at most size / 76 line breaks, plus 3 for the
        // padded tail that the rounded-down size leaves out.
        val size = input.size * 4 / 3
        val buffer = ByteArray(size / 76 + 3 + size)
        val fullLength = input.size - input.size % 3
        var src = 0
        var dst = 0
        var lines = 0
        val alphabet = ALPHABET
        while (src < fullLength) {
            // Each 3-byte group yields four 6-bit indexes into ALPHABET; masking with 0xff stops
            // negative bytes from sign-extending.
            buffer[dst] = alphabet[(input[src].toInt() and 0xff) shr 2]
            buffer[dst + 1] = alphabet[((input[src].toInt() and 3) shl 4) or ((input[src + 1].toInt() and 0xff) shr 4)]
            buffer[dst + 2] = alphabet[((input[src + 1].toInt() and 0xf) shl 2) or ((input[src + 2].toInt() and 0xff) shr 6)]
            val next = dst + 4
            buffer[dst + 3] = alphabet[input[src + 2].toInt() and 0x3f]
            // next minus lines counts only encoded characters, so a break is written after every
            // 76 of them (every 19 groups), and dst skips past it.
            if ((next - lines) % 76 == 0 && next != 0) {
                dst += 5
                buffer[next] = 10
                lines++
            } else {
                dst = next
            }
            src += 3
        }
        val remainder = input.size % 3
        // A one-byte tail gives two characters and two padding bytes, and a two-byte tail gives
        // three characters and one padding byte. For example, 4 input bytes encode to 4 + 4 = 8
        // characters.
        if (remainder != 1) {
            if (remainder == 2) {
                buffer[dst] = alphabet[(input[fullLength].toInt() and 0xff) shr 2]
                buffer[dst + 1] = alphabet[((input[fullLength + 1].toInt() and 0xff) shr 4) or ((input[fullLength].toInt() and 3) shl 4)]
                buffer[dst + 2] = alphabet[(input[fullLength + 1].toInt() and 0xf) shl 2]
                buffer[dst + 3] = 61
                dst += 4
            }
        } else {
            buffer[dst] = alphabet[(input[fullLength].toInt() and 0xff) shr 2]
            buffer[dst + 1] = alphabet[(input[fullLength].toInt() and 3) shl 4]
            buffer[dst + 2] = 61
            buffer[dst + 3] = 61
            dst += 4
        }
        return String(buffer, 0, dst, charset("utf-8"))
    }

    @JvmStatic
    fun isSupportedChar(c: Char, language: ProjectLanguage): Boolean {
        when (language) {
            ProjectLanguage.Chinese -> {
                if ('\u4e00' <= c && c < '\u9fa6' || '0' <= c && c < ':' || c == '%') {
                    return true
                }
                return 'a' <= c && c < '{' || 'A' <= c && c < '['
            }
            ProjectLanguage.English -> {
                if ('a' <= c && c < '{' || 'A' <= c && c < '[') {
                    return true
                }
                if ('0' <= c && c < ':' || '\u00c0' <= c && c < '\u00df' && c != '\u00d8'
                    || '\u00e0' <= c && c < '\u0101' && c != '\u00f8' || c == '%'
                ) {
                    return true
                }
                return false
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
