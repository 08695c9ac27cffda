/*
 * Normalizes host strings for comparison. A host that contains a colon is decoded as an IPv6
 * literal, with or without brackets, by parseIpv6 into 16 bytes. It is then rendered again with
 * the longest run of zero groups collapsed. Any other host goes through IDN ASCII conversion,
 * US-locale lowercasing and a character check. canonicalizeHost reports every rejected input by
 * returning null instead of throwing, and parseIpv6 also returns null for malformed input when
 * called on its own.
 */
package unnamed

import java.net.IDN
import java.net.InetAddress
import java.util.Arrays
import java.util.Locale

object HostParser {
    /** Decodes the IPv6 literal in [start, end) of [input], or returns null if it is malformed. */
    fun parseIpv6(start: Int, end: Int, input: String): InetAddress? {
        val dest = ByteArray(16)
        var bytesWritten = 0
        // compress is the byte offset just after the two zero bytes reserved for "::", or -1 if
        // none was seen; groupOffset is where the current group starts in input.
        var compress = -1
        var groupOffset = -1
        var i = start

        decode@ while (i < end) {
            // All 16 bytes are already filled while input remains, meaning too many groups, so the
            // literal is rejected.
            if (bytesWritten == dest.size) return null
            // "::" at once reserves one zero group (the array starts zeroed) and may occur only
            // once; in "1::2" bytes 2..3 stay zero and compress becomes 4.
            if (i + 2 <= end && input.startsWith("::", i)) {
                if (compress != -1) return null
                bytesWritten += 2
                compress = bytesWritten
                if (i + 2 == end) break
                groupOffset = i + 2
            } else {
                // After the first group each group must follow a ':'; a '.' there instead means
                // the group just parsed was really the first octet of a dotted IPv4 tail.
                if (bytesWritten != 0) {
                    if (!input.startsWith(":", i)) {
                        if (!input.startsWith(".", i)) return null
                        // a trailing dotted IPv4 part replaces the group parsed last
                        var j = bytesWritten - 2
                        val decStart = j
                        var tempI = groupOffset
                        while (tempI < end) {
                            if (j == 16) return null
                            if (j != decStart) {
                                if (input[tempI] != '.') return null
                                ++tempI
                            }
                            var value = 0
                            var thisI = tempI
                            while (thisI < end) {
                                val c = input[thisI]
                                if (c !in '0'..'9') break
                                // A digit after a leading zero is rejected, so octets such as "01"
                                // or "00" fail.
                                if (value == 0 && tempI != thisI) return null
                                value = value * 10 + (c - '0')
                                if (value > 255) return null
                                ++thisI
                            }
                            val octetLen = thisI - tempI
                            if (octetLen == 0) return null
                            dest[j] = value.toByte()
                            ++j
                            tempI = thisI
                        }
                        // Exactly four octets must have been written, the space of two groups,
                        // otherwise the tail is malformed.
                        if (j != bytesWritten + 2) return null
                        bytesWritten += 2
                        break@decode
                    }
                    ++i
                }
                groupOffset = i
            }
            var value = 0
            i = groupOffset
            while (i < end) {
                val hexDigit = qhe.p(input[i])
                if (hexDigit == -1) {
                    break
                }
                value = (value shl 4) + hexDigit
                ++i
            }
            val groupLen = i - groupOffset
            // Each hex group must have one to four digits, so value always fits in 16 bits.
            if (groupLen == 0 || groupLen > 4) return null
            dest[bytesWritten++] = (value ushr 8 and 255).toByte()
            dest[bytesWritten++] = (value and 255).toByte()
        }
        if (bytesWritten != dest.size) {
            if (compress == -1) return null
            // expand "::" by moving the tail to the end and zero-filling the gap
            val tailLen = bytesWritten - compress
            // For "1::2": bytesWritten is 6, compress 4 and tailLen 2. Bytes 4..5 move to 14..15
            // and bytes 4..13 are zeroed, giving groups 1,0,0,0,0,0,0,2.
            System.arraycopy(dest, compress, dest, dest.size - tailLen, tailLen)
            Arrays.fill(dest, compress, compress + (dest.size - bytesWritten), 0.toByte())
        }

        return InetAddress.getByAddress(dest)
    }

    fun canonicalizeHost(host: String): String? {
        if (host.contains(":")) {
            // Brackets are stripped only when both are present; otherwise the whole string is
            // parsed and a stray bracket makes it fail.
            val address = if (host.startsWith("[") && host.endsWith("]")) parseIpv6(
                1, host.length - 1, host
            ) else parseIpv6(0, host.length, host)
            if (address == null) return null
            val address2 = address.address
            if (address2.size == 16) {
                // find the longest run of zero groups (at least two groups) to compress
                var longestRunOffset = -1
                var longestRunLength = 0
                var i = 0
                while (i < address2.size) {
                    var runLength = i
                    // runLength advances one two-byte group at a time from an even offset, so the
                    // index read never passes 15.
                    while (runLength < 16 && address2[runLength] == 0.toByte() && address2[runLength + 1] == 0.toByte()) {
                        runLength += 2
                    }
                    val currentRunLength = runLength - i
                    // The strict comparison keeps the earliest of equally long runs, and the
                    // 4-byte minimum leaves a lone zero group uncompressed.
                    if (currentRunLength > longestRunLength && currentRunLength >= 4) {
                        longestRunLength = currentRunLength
                        longestRunOffset = i
                    }
                    // Jumping two bytes past the run also skips the nonzero group that ended it.
                    i = runLength + 2
                }
                val out = fo2()
                i = 0
                while (i < address2.size) {
                    // Groups 1,2,0,0,3,0,0,0 have runs at byte 4 (length 4) and byte 10 (length
                    // 6). The later run wins, so the output is 1:2:0:0:3:: with a second colon
                    // added because the run reaches byte 16.
                    if (i == longestRunOffset) {
                        out.j0(':'.code)
                        i += longestRunLength
                        if (i == 16) {
                            out.j0(':'.code)
                        }
                    } else {
                        if (i > 0) {
                            out.j0(':'.code)
                        }
                        val group =
                            (address2[i].toInt() and 255) shl 8 or (address2[i + 1].toInt() and 255)
                        out.l0(group.toLong())
                        i += 2
                    }
                }
                return out.b0()
            } else if (address2.size == 4) {
                // IPv4-mapped literals come back as 4-byte addresses and are returned in dotted
                // form.
                return address.hostAddress
            } else {
                hk5.n("Invalid IPv6 address: '$host'")
                return null
            }
        } else {
            try {
                // IDN.toASCII throws IllegalArgumentException for labels it cannot convert; the
                // catch below turns that into null.
                val result = IDN.toASCII(host)
                // Locale.US keeps lowercasing independent of the device's default locale.
                val lowered = result.lowercase(Locale.US)
                if (lowered.isEmpty()) return null
                for (char in lowered) {
                    // Rejects control characters, DEL and anything non-ASCII, plus the listed
                    // delimiter characters.
                    if (char <= '\u001f' || char >= '\u007f' || " #%/:?@[\\]".indexOf(char) != -1) {
                        return null
                    }
                }
                return lowered
            } catch (e: IllegalArgumentException) {
                return null
            }
        }
    }
}
