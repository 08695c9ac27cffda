/*
 * Single-expression wrappers over kotlin.text and StringBuilder: character access, index searches,
 * padding, region, prefix and suffix tests, substrings around a delimiter, replacing, splitting,
 * trimming, and UTF-8 encoding and decoding.
 */
package kotlin.text

import kotlin.ranges.IntRange

/**
 * Throws NoSuchElementException on an empty string; B returns null instead.
 */
fun A(s: String) = s.first()

fun B(s: String) = s.firstOrNull()

fun C(s: String) = s.indices

// mask holds the caller's default-argument bits
fun D(sequence: CharSequence, c: Char, startIndex: Int, mask: Int) =
    sequence.indexOf(c, startIndex)

// mask holds the caller's default-argument bits
fun E(s: String, startIndex: Int, mask: Int, sequence: CharSequence) =
    sequence.indexOf(s, startIndex)

fun F(sequence: CharSequence, chars: CharArray, startIndex: Int) =
    sequence.indexOfAny(chars, startIndex)

// mask holds the caller's default-argument bits
fun G(sequence: CharSequence, c: Char, startIndex: Int, mask: Int) =
    sequence.lastIndexOf(c, startIndex)

fun H(sequence: CharSequence, s: String) = sequence.lastIndexOf(s)

fun I(s: String) = s.lineSequence()

/**
 * Pads only up to three characters: "7" becomes "700", while "1234" is returned unchanged.
 */
fun J(s: String) = s.padEnd(3, '0')

/**
 * A negative length throws IllegalArgumentException; with length 4, "42" becomes "0042".
 */
fun K(length: Int, s: String) = s.padStart(length, '0')

/**
 * Case-insensitive match against the start of "Infinity": s "-inf" at offset 1 with length 3 gives
 * true, and an out-of-range region gives false.
 */
fun L(offset: Int, length: Int, s: String) =
    s.regionMatches(offset, "Infinity", 0, length, true)

fun M(thisOffset: Int, s: String, other: String, otherOffset: Int, length: Int) =
    s.regionMatches(thisOffset, other, otherOffset, length)

fun N(s: String, suffix: String) = s.removeSuffix(suffix)

fun O(s: String, count: Int) = s.repeat(count)

fun P(s: String, oldChar: Char, newChar: Char) = s.replace(oldChar, newChar)

fun Q(s: String, oldValue: String, newValue: String) = s.replace(oldValue, newValue)

/**
 * The range is inclusive: "abcdef" with 1..3 becomes "a****ef".
 */
fun R(s: String, range: IntRange): CharSequence = s.replaceRange(range, "****")

fun S(s: String): CharSequence = s.reversed()

fun T(s: String) = s.single()

// mask holds the caller's default-argument bits
fun U(
    sequence: CharSequence,
    delimiters: Array<String>,
    limit: Int,
    mask: Int,
) =
    sequence.split(*delimiters, limit = limit)

fun V(s: String, delimiters: CharArray) = s.split(*delimiters)

/**
 * The check starts at startIndex, not at 0, and "BOUNDARY=" also matches.
 */
fun W(startIndex: Int, s: String) = s.startsWith("boundary=", startIndex, true)

fun X(startIndex: Int, s: String, prefix: String) = s.startsWith(prefix, startIndex, true)

fun Y(s: String, prefix: String) = s.startsWith(prefix, true)

fun Z(s: String, prefix: String) = s.startsWith(prefix, true)

fun a0(startIndex: Int, s: String, prefix: String) = s.startsWith(prefix, startIndex)

fun b0(prefix: CharSequence, s: String) = s.startsWith(prefix)

fun c0(s: String, c: Char) = s.startsWith(c)

fun d0(s: String, prefix: String) = s.startsWith(prefix)

fun e0(startIndex: Int, s: String, prefix: String) = s.startsWith(prefix, startIndex)

/**
 * Returns "" when c is absent, whereas h0 returns the whole string; "a=b" with '=' gives "b".
 */
fun f0(s: String, c: Char) = s.substringAfter(c, "")

fun g0(s: String, delimiter: String) = s.substringAfter(delimiter, "")

fun h0(s: String, c: Char) = s.substringAfter(c)

fun i0(s: String, delimiter: String) = s.substringAfter(delimiter)

/**
 * "a.tar.gz" gives "gz"; a name with no dot gives "".
 */
fun j0(s: String) = s.substringAfterLast('.', "")

fun k0(s: String, c: Char) = s.substringAfterLast(c)

fun l0(s: String, delimiter: String) = s.substringAfterLast(delimiter)

fun m(builder: StringBuilder, vararg values: String) {
    values.forEach(builder::append)
}

fun m0(s: String, c: Char) = s.substringBefore(c)

/**
 * size must be positive; "abcde" with 2 gives ["ab", "cd", "e"].
 */
fun n(size: Int, s: String) = s.chunked(size)

fun n0(s: String, delimiter: String) = s.substringBefore(delimiter)

fun o(builder: StringBuilder) {
    builder.clear()
}

/**
 * "a.tar.gz" gives "a.tar"; without a dot the result is "", while q0 returns the input unchanged.
 */
fun o0(s: String) = s.substringBeforeLast(".", "")

fun p(sequence: CharSequence, other: String) = sequence.contains(other, true)

fun p0(s: String, missingDelimiterValue: String) = s.substringBeforeLast('.', missingDelimiterValue)

fun q(sequence: CharSequence, c: Char) = sequence.contains(c)

fun q0(s: String) = s.substringBeforeLast(".")

fun r(
    sequence: CharSequence,
    other: CharSequence,
) =
    sequence.contains(other)

fun r0(s: String, c: Char) = s.substringBeforeLast(c)

// mask holds the caller's default-argument bits
fun s(endIndex: Int, bytes: ByteArray, mask: Int) = bytes.decodeToString(0, endIndex)

/**
 * Builds a set of the literal's distinct characters, the space included.
 */
fun s0() = "《》、「」 ，。（）【】-()[]/".toSet()

/**
 * Throws CharacterCodingException on malformed input, such as an unpaired surrogate, instead of
 * substituting a replacement.
 */
fun t(s: String) = s.encodeToByteArray(throwOnInvalidSequence = true)

fun t0(s: String): CharSequence = s.trimEnd()

fun u(s: String, suffix: String) = s.endsWith(suffix, true)

/**
 * Uses the default "|" margin: removes leading whitespace followed by the bar on each line, and
 * drops the first and last lines if blank.
 */
fun u0(s: String) = s.trimMargin()

fun v(sequence: CharSequence, suffix: String) = sequence.endsWith(suffix)

fun v0(s: String): CharSequence = s.trimStart()

fun w(s: String, c: Char) = s.endsWith(c)

fun x(s: String, suffix: String) = s.endsWith(suffix)

fun y(s: String, other: String) = s.equals(other, true)

fun z(s: String, other: String) = s.equals(other)
