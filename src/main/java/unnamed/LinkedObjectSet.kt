package unnamed

// Every byte 0x01, used to test eight metadata bytes at once
private const val BitmaskLsb = 0x0101010101010101L

// Every byte 0x80 (0x8080808080808080)
private const val BitmaskMsb = -0x7f7f7f7f7f7f7f80L

/**
 * A hash set that iterates its elements in insertion order.
 */
abstract class LinkedObjectSet {
    /**
     * This hash set's metadata bytes, one per slot, packed eight to a long.
     */
    lateinit var control: LongArray

    /**
     * References to elements. `keys[index]` is the element at `index` slot.
     */
    lateinit var keys: Array<Any?>

    // links and head give the insertion order (for iteration)
    lateinit var links: LongArray

    @JvmField
    var tail = 0

    @JvmField
    var head = 0

    /**
     * Mask for converting the hash value to `index` value.
     */
    @JvmField
    var mask = 0

    @JvmField
    var size = 0

    override fun equals(other: Any?): Boolean {
        if (other === this) {
            return true
        }
        if (other !is LinkedObjectSet) {
            return false
        }
        // With equal sizes, every element of this set being in other means both sets hold the same
        // elements.
        if (other.size != size) {
            return false
        }
        val elements = keys
        val metadata = control
        // The last long of control is never used as a group start.
        val lastIndex = metadata.size - 2
        if (lastIndex >= 0) {
            var i = 0
            while (true) {
                var slot = metadata[i]
                // Skip groups in which every slot is empty or deleted
                if (((slot.inv() shl 7) and slot and BitmaskMsb) != BitmaskMsb) {
                    // Gives 8 for every group except the one at lastIndex, which reads only 7
                    // slots. For i < lastIndex, inv() of the negative difference is non-negative,
                    // so ushr 31 gives 0. At i == lastIndex, inv() of 0 is -1, so ushr 31 gives 1.
                    val bitCount = 8 - ((i - lastIndex).inv() ushr 31)
                    for (j in 0 until bitCount) {
                        // A metadata byte below 0x80 marks a full slot.
                        if ((slot and 0xffL) < 0x80L && elements[(i shl 3) + j] !in other) {
                            return false
                        }
                        slot = slot shr 8
                    }
                    if (bitCount != 8) {
                        return true
                    }
                }
                if (i == lastIndex) {
                    return true
                }
                i++
            }
        }
        return true
    }

    override fun hashCode(): Int {
        var result = 0
        result = result * 31 + size

        val elements = keys
        val metadata = control
        val lastIndex = metadata.size - 2
        if (lastIndex >= 0) {
            var i = 0
            while (true) {
                var slot = metadata[i]
                if (((slot.inv() shl 7) and slot and BitmaskMsb) != BitmaskMsb) {
                    val bitCount = 8 - ((i - lastIndex).inv() ushr 31)
                    for (j in 0 until bitCount) {
                        if ((slot and 0xffL) < 0x80L) {
                            val element = elements[(i shl 3) + j]
                            // Skipping a self-reference avoids endless recursion. Summing keeps
                            // the result independent of slot order.
                            if (element != this) {
                                result += element?.hashCode() ?: 0
                            }
                        }
                        slot = slot shr 8
                    }
                    if (bitCount != 8) {
                        return result
                    }
                }
                if (i == lastIndex) {
                    return result
                }
                i++
            }
        }

        return result
    }

    override fun toString(): String {
        val format = DispatchLambda12(26, this)
        val builder = StringBuilder("[")
        val elements = keys
        val nextLinks = links
        var current = head
        var count = 0
        while (true) {
            if (current != Int.MAX_VALUE) {
                // The next index is held in bits 31 to 61 of the link. Int.MAX_VALUE ends the
                // insertion-order chain.
                val next = ((nextLinks[current] shr 31) and 0x7fffffffL).toInt()
                val element = elements[current]
                if (count != -1) {
                    if (count != 0) {
                        builder.append(", " as CharSequence)
                    }
                    builder.append(format.invoke(element) as CharSequence)
                    count++
                    current = next
                    continue
                }
                builder.append("..." as CharSequence)
            } else {
                builder.append("]" as CharSequence)
            }
            return builder.toString()
        }
    }


    /**
     * Returns `true` is the [element] is in the set. Otherwise, returns `false`.
     */
    operator fun contains(element: Any?): Boolean {
        // Multiplying spreads the bits. The low 7 bits are matched against metadata bytes, and the
        // rest pick the first slot to probe.
        val hashCode = (element?.hashCode() ?: 0) * -862048943
        val hash = hashCode xor (hashCode shl 16)
        val short = hash and 0x7f
        val probeMask = mask
        var index = (hash ushr 7) and probeMask
        var probeIndex = 0
        while (true) {
            val metadata = control
            val slot = index shr 3
            // When shift is 0 the mask is zero and drops the next long. A Long shl 64 shifts by 0
            // on the JVM, so without the mask the whole next long would be ORed in.
            val shift = (index and 7) shl 3
            // Eight metadata bytes starting at index, read across two longs
            val g = ((metadata[slot + 1] shl (64 - shift)) and (-shift.toLong() shr 63)) or
                (metadata[slot] ushr shift)
            val matchBits = short * BitmaskLsb xor g
            // The XOR makes matching bytes zero. This marks each zero byte with 0x80, and a false
            // match is rejected by the keys check.
            var found = matchBits.inv() and (matchBits - BitmaskLsb) and BitmaskMsb

            while (found != 0L) {
                // Trailing zero bits divided by 8 give the byte offset within the group.
                val foundIndex = ((found.countTrailingZeroBits() shr 3) + index) and probeMask
                if (keys[foundIndex] == element) {
                    return true
                }
                found = found and (found - 1L)
            }

            // An empty slot in the group ends the probe sequence
            if ((g and (g.inv() shl 6) and BitmaskMsb) != 0L) {
                return false
            }

            // Each step is 8 slots longer than the last. For example, starting at 5 the probes go
            // to 13 and then 29, wrapped by probeMask.
            probeIndex += 8
            index = (index + probeIndex) and probeMask
        }
    }
}
