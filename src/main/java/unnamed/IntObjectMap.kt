/*
 * Read side of an open-addressing hash map from Int keys to nullable values. metadata holds one
 * control byte per slot, keys and values hold each entry at the same slot index, and mask wraps
 * slot indices by bitwise and. Lookups hash the key, compare its low 7 bits against 8 control
 * bytes at once and confirm each candidate against keys. equals, hashCode and toString walk the
 * control bytes group by group and visit only full slots, whose byte is below 128. The lateinit
 * arrays must be assigned before any call, or reading them throws.
 */
package unnamed

abstract class IntObjectMap {
    lateinit var metadata: LongArray

    lateinit var keys: IntArray

    lateinit var values: Array<Any?>

    var mask: Int = 0

    var size: Int = 0

    fun containsKey(key: Int): Boolean {
        // Open addressing over groups of 8 slots; the low 7 hash bits are matched against each group's control bytes.
        val scrambled = key.hashCode() * -862048943
        val hash = scrambled xor (scrambled shl 16)
        val hashLow = hash and 0x7F
        var index = (hash ushr 7) and mask
        var probeOffset = 0
        while (true) {
            val chunkIndex = index shr 3
            val bitPos = (index and 7) shl 3
            val low = metadata[chunkIndex] ushr bitPos
            // This reads 8 control bytes that may straddle two longs. For index 10, chunkIndex is
            // 1 and bitPos is 16, so bytes 2 to 7 of metadata[1] fill the low end and metadata[2]
            // shifted left by 48 fills the top. When bitPos is 0, the sign mask zeroes that second
            // half.
            val word = ((metadata[chunkIndex + 1] shl (64 - bitPos)) and (-bitPos.toLong() shr 63)) or low
            val diff = (hashLow * 0x101010101010101L) xor word
            // Sets the top bit of each byte equal to the tag. A false hit is possible, but the key
            // comparison rejects it. The lowest hit is tried first and then cleared.
            var match = diff.inv() and (diff - 0x101010101010101L) and -0x7f7f7f7f7f7f7f80L
            while (match != 0L) {
                val candidate = ((match.countTrailingZeroBits() shr 3) + index) and mask
                if (keys[candidate] == key) {
                    return true
                }
                match = match and (match - 1L)
            }
            // An empty slot in this group ends the probe sequence.
            if ((word and (word.inv() shl 6) and -0x7f7f7f7f7f7f7f80L) != 0L) {
                return false
            }
            // Steps grow by 8 each round, so the start index moves 8, 24, then 48 slots from the
            // first.
            probeOffset += 8
            index = (index + probeOffset) and mask
        }
    }

    operator fun get(key: Int): Any? {
        // Same probe sequence as containsKey, returning the stored value.
        val scrambled = key.hashCode() * -862048943
        val hash = scrambled xor (scrambled shl 16)
        val hashLow = hash and 0x7F
        var index = (hash ushr 7) and mask
        var probeOffset = 0
        while (true) {
            val chunkIndex = index shr 3
            val bitPos = (index and 7) shl 3
            val low = metadata[chunkIndex] ushr bitPos
            val word = ((metadata[chunkIndex + 1] shl (64 - bitPos)) and (-bitPos.toLong() shr 63)) or low
            val diff = (hashLow * 0x101010101010101L) xor word
            var match = diff.inv() and (diff - 0x101010101010101L) and -0x7f7f7f7f7f7f7f80L
            while (match != 0L) {
                val candidate = ((match.countTrailingZeroBits() shr 3) + index) and mask
                if (keys[candidate] == key) {
                    return values[candidate]
                }
                match = match and (match - 1L)
            }
            if ((word and (word.inv() shl 6) and -0x7f7f7f7f7f7f7f80L) != 0L) {
                // A key stored with a null value also gives null here; containsKey tells the two
                // apart.
                return null
            }
            probeOffset += 8
            index = (index + probeOffset) and mask
        }
    }

    final override fun equals(other: Any?): Boolean {
        if (other === this) {
            return true
        }
        if (other !is IntObjectMap) {
            return false
        }
        if (other.size != size) {
            return false
        }

        val keys = this.keys
        val values = this.values
        val metadata = this.metadata
        val lastSlotIndex = metadata.size - 2
        var chunkIndex = 0

        while (chunkIndex <= lastSlotIndex) {
            var word = metadata[chunkIndex]
            // Skip groups in which every slot is empty or deleted.
            if ((word.inv() shl 7 and word and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                // This is 8 for chunks before lastSlotIndex and 7 for that chunk. A negative
                // difference inverts to a clear sign bit, while 0 inverts to -1, whose shift gives
                // 1.
                val lastSetSlotIndex = 8 - ((chunkIndex - lastSlotIndex).inv() ushr 31)
                repeat(lastSetSlotIndex) { slotShift ->
                    if (word and 0xFFL < 128) {
                        val slotIndex = (chunkIndex shl 3) + slotShift
                        val key = keys[slotIndex]
                        val value = values[slotIndex]
                        // other[key] is null both for a missing key and for a null value, so
                        // containsKey is needed too. Sizes already match, so checking this map's
                        // entries one way covers all of them.
                        if (value == null) {
                            if (other[key] != null || !other.containsKey(key)) {
                                return false
                            }
                        } else if (value != other[key]) {
                            return false
                        }
                    }

                    word = word shr 8
                }

                if (lastSetSlotIndex != 8) {
                    break
                }
            }

            if (chunkIndex == lastSlotIndex) {
                break
            }

            chunkIndex++
        }

        return true
    }

    final override fun hashCode(): Int {
        var hash = 0

        val keys = this.keys
        val values = this.values
        val metadata = this.metadata
        val lastSlotIndex = metadata.size - 2
        var chunkIndex = 0

        while (chunkIndex <= lastSlotIndex) {
            var word = metadata[chunkIndex]
            if ((word.inv() shl 7 and word and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                val lastSetSlotIndex = 8 - ((chunkIndex - lastSlotIndex).inv() ushr 31)
                repeat(lastSetSlotIndex) { slotShift ->
                    if (word and 0xFFL < 128) {
                        val slotIndex = (chunkIndex shl 3) + slotShift
                        val key = keys[slotIndex]
                        val value = values[slotIndex]
                        // Summing per-entry terms makes the result independent of slot order.
                        hash += key.hashCode() xor (value?.hashCode() ?: 0)
                    }

                    word = word shr 8
                }

                if (lastSetSlotIndex != 8) {
                    break
                }
            }

            if (chunkIndex == lastSlotIndex) {
                break
            }

            chunkIndex++
        }

        return hash
    }

    final override fun toString(): String {
        if (size == 0) {
            return "{}"
        }

        val s = StringBuilder()
        s.append('{')

        val keys = this.keys
        val values = this.values
        val metadata = this.metadata
        val lastSlotIndex = metadata.size - 2
        var j = 0
        var chunkIndex = 0

        while (chunkIndex <= lastSlotIndex) {
            var word = metadata[chunkIndex]
            if ((word.inv() shl 7 and word and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                val lastSetSlotIndex = 8 - ((chunkIndex - lastSlotIndex).inv() ushr 31)
                repeat(lastSetSlotIndex) { slotShift ->
                    if (word and 0xFFL < 128) {
                        val slotIndex = (chunkIndex shl 3) + slotShift
                        val key = keys[slotIndex]
                        val value = values[slotIndex]
                        s.append(key)
                        s.append("=")
                        // A map holding itself as a value would recurse without end when printed.
                        if (value === this) {
                            s.append("(this)")
                        } else {
                            s.append(value)
                        }

                        // j counts the entries printed so far, so no separator follows the last
                        // one.
                        j++
                        if (j < size) {
                            s.append(", ")
                        }
                    }

                    word = word shr 8
                }

                if (lastSetSlotIndex != 8) {
                    break
                }
            }

            if (chunkIndex == lastSlotIndex) {
                break
            }

            chunkIndex++
        }

        s.append('}')
        return s.toString()
    }
}
