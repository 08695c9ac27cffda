/*
 * Encodes header lists into HPACK bytes written to out, and keeps a dynamic table of headers
 * already sent. encodeHeaders first emits any pending table size update. For each header it then
 * looks for a full match in the static and dynamic tables, falls back to a name match, and
 * otherwise writes a literal. Literals, except most pseudo-headers, are stored through
 * insertIntoDynamicTable, which calls evictToRecoverBytes to stay within maxDynamicTableByteCount.
 * Strings go through encodeString, which picks Huffman or raw bytes, and every integer goes
 * through encodeInteger.
 */
package unnamed

import java.util.ArrayList

class HpackEncoder(
    val out: BufferedData,
) {
    /**
     * Only read and cleared here: when true, encodeHeaders starts the next block with a dynamic
     * table size update.
     */
    var tableSizeChangePending: Boolean = false
    /**
     * Int.MAX_VALUE means no smaller limit is recorded; encodeHeaders emits this value only when
     * it is below maxDynamicTableByteCount, then resets it.
     */
    var smallestTableSizeSetting: Int = Int.Companion.MAX_VALUE
    /**
     * Byte budget for the dynamic table, counted in hpackSize units; an entry larger than this
     * empties the table.
     */
    var maxDynamicTableByteCount: Int = 4096
    /**
     * Filled from the end toward the front: live entries sit in headerTableIndex+1 until size-1,
     * newest first, so the oldest is always in the last slot.
     */
    var dynamicTable: Array<HeaderField?> = arrayOfNulls<HeaderField>(8)
    /**
     * Next free slot; it moves down on insert and up on eviction.
     */
    var headerTableIndex: Int = dynamicTable.size - 1
    var dynamicTableByteCount = 0
    var entryCount = 0

    /**
     * Adds an entry at the front after evicting the oldest entries, so the byte total stays within
     * the limit. Example: size 8 with 8 entries grows to 16, the old entries move to 8..15 and the
     * new one lands at slot 7.
     */
    fun insertIntoDynamicTable(headerByteString: HeaderField) {
        val entryByteCount = headerByteString.hpackSize
        // An oversized entry is not stored and also clears every existing entry.
        if (entryByteCount > maxDynamicTableByteCount) {
            dynamicTable.fill(null)
            headerTableIndex = dynamicTable.size - 1
            entryCount = 0
            dynamicTableByteCount = 0
            return
        }
        // A zero or negative amount means the entry already fits and nothing is evicted.
        evictToRecoverBytes(dynamicTableByteCount + entryByteCount - maxDynamicTableByteCount)
        if (entryCount + 1 > dynamicTable.size) {
            val doubled = arrayOfNulls<HeaderField>(dynamicTable.size * 2) // Double the size
            dynamicTable.copyInto(doubled, destinationOffset = dynamicTable.size)
            headerTableIndex = dynamicTable.size - 1
            dynamicTable = doubled
        }
        dynamicTable[headerTableIndex--] = headerByteString
        ++entryCount
        dynamicTableByteCount += entryByteCount
    }

    /**
     * Drops entries from the end, oldest first, until at least bytesToRecover bytes are freed,
     * then slides the surviving newer entries toward the end so the table stays packed. Example:
     * size 8 with entries in 5..7, one eviction copies slots 5..6 to 6..7, nulls slot 5 and moves
     * headerTableIndex to 5.
     */
    fun evictToRecoverBytes(bytesToRecover: Int) {
        var bytesToRecover = bytesToRecover
        if (bytesToRecover <= 0) return

        var entriesToEvict = 0
        var endIndexExclusive = dynamicTable.size - 1

        for (i in endIndexExclusive downTo headerTableIndex) {
            if (bytesToRecover <= 0) break
            val entry = dynamicTable[i]!!
            bytesToRecover -= entry.hpackSize
            dynamicTableByteCount -= entry.hpackSize
            --entryCount
            ++entriesToEvict
        }
        endIndexExclusive = headerTableIndex + 1 + entriesToEvict
        System.arraycopy(
            dynamicTable,
            headerTableIndex + 1,
            dynamicTable,
            headerTableIndex + 1 + entriesToEvict,
            entryCount
        )
        dynamicTable.fill(null, headerTableIndex + 1, endIndexExclusive)
        headerTableIndex += entriesToEvict
    }

    fun encodeHeaders(headerBlock: ArrayList<*>) {
        // A pending change first reports the smallest limit seen, if it is below the current one,
        // and then the current limit, each with a 5-bit prefix.
        if (tableSizeChangePending) {
            if (smallestTableSizeSetting < maxDynamicTableByteCount) {
                encodeInteger(smallestTableSizeSetting, 31, 0x20)
            }
            tableSizeChangePending = false
            smallestTableSizeSetting = Int.MAX_VALUE
            encodeInteger(maxDynamicTableByteCount, 31, 0x20)
        }
        for (e in headerBlock.indices) {
            val header = headerBlock[e] as HeaderField
            val nameLowerCase = header.name.toAsciiLowercase()
            val value = header.value
            var headerIndex = -1
            var headerNameIndex = -1

            // The static lookup gives the 0-based first slot for the name; adding 1 turns it into
            // the 1-based index.
            val staticIndex = HpackTables.NAME_TO_FIRST_INDEX[nameLowerCase]
            if (staticIndex != null) {
                headerNameIndex = staticIndex + 1
                // Only names whose first index is 2..7 are matched by value, against that entry
                // and the one after it; other static names match by name alone.
                if (headerNameIndex in 2..7) {
                    if (HpackTables.STATIC_HEADER_TABLE[staticIndex].value == value) {
                        headerIndex = headerNameIndex
                    } else if (HpackTables.STATIC_HEADER_TABLE[headerNameIndex].value == value) {
                        headerIndex = staticIndex + 2
                    }
                }
            }

            if (headerIndex == -1) {
                // Scans the dynamic table newest first. A full match stops the scan, and the first
                // name-only match is kept only when no static name index was found.
                var i = headerTableIndex + 1
                val j = dynamicTable.size
                while (i < j) {
                    if (dynamicTable[i]!!.name == nameLowerCase) {
                        if (dynamicTable[i]!!.value == value) {
                            // Dynamic indexes follow the static ones: the newest entry, at
                            // headerTableIndex+1, gets STATIC_HEADER_TABLE.size + 1.
                            headerIndex = (i - headerTableIndex) + HpackTables.STATIC_HEADER_TABLE.size
                            break
                        } else if (headerNameIndex == -1) {
                            headerNameIndex = (i - headerTableIndex) + HpackTables.STATIC_HEADER_TABLE.size
                        }
                    }
                    ++i
                }
            }

            if (headerIndex != -1) {
                // Indexed Header Field.
                encodeInteger(headerIndex, 127, 0x80)
            } else {
                // Unknown name: a literal with incremental indexing, with both name and value
                // written as strings.
                if (headerNameIndex == -1) {
                    out.writeByte(0x40) // Non-indexed Header Field.
                    encodeString(nameLowerCase)
                } else if (nameLowerCase.rangeEquals(0, HeaderField.PSEUDO_PREFIX, HeaderField.PSEUDO_PREFIX.size()) &&
                    HeaderField.TARGET_AUTHORITY != nameLowerCase
                ) {
                    // Indexed Name, not added to the dynamic table.
                    encodeInteger(headerNameIndex, 15, 0)
                    encodeString(value)
                    // Skips the insert below, so these pseudo-headers never enter the dynamic
                    // table, while TARGET_AUTHORITY still does.
                    continue
                } else {
                    // Indexed Name.
                    encodeInteger(headerNameIndex, 63, 0x40)
                }

                encodeString(value) // Header value.
                // Both branches that reach here used an indexing prefix, so the header is stored
                // for later lookups.
                insertIntoDynamicTable(header)
            }
        }
    }

    /**
     * Writes a length-prefixed string; the 0x80 flag on the length marks the Huffman form, which
     * is chosen only when it is strictly shorter.
     */
    fun encodeString(data: ByteStringValue) {
        // If our bytes take fewer bytes to encode themselves than their length, compress them.
        var huffmanBitCount = 0L
        for (i in 0 until data.size()) {
            huffmanBitCount += HuffmanTable.CODE_LENGTHS[data.getByte(i).toInt() and 0xff].toLong()
        }
        // Rounds bits up to whole bytes: 20 bits gives (20+7)>>3 = 3.
        val compressedSize = ((huffmanBitCount + 7L) shr 3).toInt()

        if (compressedSize < data.size()) {
            val buffer = BufferedData()
            var accumulator = 0L
            var accumulatorBitCount = 0
            for (i in 0 until data.size()) {
                val byteIn = data.getByte(i).toInt() and 0xff
                val code = HuffmanTable.CODES[byteIn]
                val codeBitCount = HuffmanTable.CODE_LENGTHS[byteIn].toInt()
                // Codes are appended most significant bit first, and each full byte is flushed
                // from the top of the accumulator, leaving at most 7 pending bits.
                accumulator = (accumulator shl codeBitCount) or code.toLong()
                accumulatorBitCount += codeBitCount
                while (accumulatorBitCount >= 8) {
                    accumulatorBitCount -= 8
                    buffer.writeByte((accumulator shr accumulatorBitCount).toInt())
                }
            }
            // Pads the last byte with one bits.
            if (accumulatorBitCount > 0) {
                // 255 ushr n fills the low 8-n bits with ones: 3 leftover bits are shifted up by 5
                // and ORed with 31.
                buffer.writeByte(((accumulator shl (8 - accumulatorBitCount)) or (255L ushr accumulatorBitCount)).toInt())
            }
            val huffmanBytes = buffer.readByteString(buffer.size)
            encodeInteger(huffmanBytes.size(), 127, 0x80)
            out.write(huffmanBytes)
        } else {
            encodeInteger(data.size(), 127, 0)
            out.write(data)
        }
    }

    /**
     * Writes an integer with a prefix of prefixMask (2^N-1) wide and the high bits taken from
     * bits. Example: 200 with mask 127 writes bits|127 and then 73. A value equal to the mask also
     * takes the long form and ends with a 0 byte.
     */
    fun encodeInteger(value: Int, prefixMask: Int, bits: Int) {
        if (value < prefixMask) {
            out.writeByte(bits or value) // Fits in the prefix byte.
            return
        }

        out.writeByte(bits or prefixMask) // Fills the prefix byte.
        var value = value - prefixMask
        while (value >= 0x80) {
            val b = value and 0x7F
            out.writeByte(b or 0x80) // Writes the low 7 bits with the continuation flag.
            value = value ushr 7
        }
        out.writeByte(value) // Writes the last byte.
    }
}
