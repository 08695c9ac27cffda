/*
 * Handles one ZIP extra-field record, given its header id or attribute tag and its data size, and
 * reads timestamps from source into three refs that the caller shares and inspects afterward. The
 * kind byte, set by the chosen constructor, selects extended-timestamp parsing for id 0x5455 or
 * NTFS parsing for tag 1. Other ids read nothing and return Unit. Size or repeat errors are passed
 * to Failures.fail, and the method returns null.
 */
package unnamed

import kotlin.jvm.internal.Ref

class ZipExtraFieldParser private constructor(
    private val kind: Byte,
    private val source: PcmReader,
    private val modificationTime: Ref.ObjectRef<Any?>,
    private val accessTime: Ref.ObjectRef<Any?>,
    private val creationTime: Ref.ObjectRef<Any?>,
) : Function2<Int, Long, Unit?> {

    // Extended timestamp extra field (0x5455)
    constructor(source: PcmReader, modificationTime: Ref.ObjectRef<Any?>, accessTime: Ref.ObjectRef<Any?>, creationTime: Ref.ObjectRef<Any?>): this(0, source, modificationTime, accessTime, creationTime)

    // NTFS extra field, attribute tag 0x0001
    constructor(modificationTime: Ref.ObjectRef<Any?>, source: PcmReader, accessTime: Ref.ObjectRef<Any?>, creationTime: Ref.ObjectRef<Any?>): this(1, source, modificationTime, accessTime, creationTime)

    override fun invoke(a: Int, b: Long): Unit? {
        when (kind.toInt()) {
            0 -> {
                if (a == 0x5455) {
                    if (b < 1L) {
                        Failures.fail("bad zip: extended timestamp extra too short")
                        return null
                    }
                    // Flag bits 1, 2 and 4 mark whether mtime, atime and ctime follow, each stored
                    // as 4 bytes little-endian.
                    val flags = source.readByte().toInt()
                    val hasMtime = (flags and 0x0001) == 0x0001
                    val hasAtime = (flags and 0x0002) == 0x0002
                    val hasCtime = (flags and 0x0004) == 0x0004
                    // The size must cover the flag byte plus 4 bytes for each time present.
                    // Example: flags 0x03 need 1+4+4 = 9 bytes.
                    var sizeNeeded = if (hasMtime) 1L + 4L else 1L
                    if (hasAtime) sizeNeeded += 4L
                    if (hasCtime) sizeNeeded += 4L
                    if (b < sizeNeeded) {
                        Failures.fail("bad zip: extended timestamp extra too short")
                        return null
                    }
                    if (hasMtime) modificationTime.element = source.readIntLe()
                    if (hasAtime) accessTime.element = source.readIntLe()
                    if (hasCtime) creationTime.element = source.readIntLe()
                }
            }

            else -> {
                if (a == 1) {
                    // A value already in the modification ref means tag 1 appeared before, so a
                    // repeat fails.
                    if (modificationTime.element != null) {
                        Failures.fail("bad zip: NTFS extra attribute tag 0x0001 repeated")
                        return null
                    }
                    // Tag 1 must hold exactly three 8-byte little-endian times, read in mtime,
                    // atime, ctime order.
                    if (b != 24L) {
                        Failures.fail("bad zip: NTFS extra attribute tag 0x0001 size != 24")
                        return null
                    }
                    modificationTime.element = source.readLongLe()
                    accessTime.element = source.readLongLe()
                    creationTime.element = source.readLongLe()
                }
            }
        }
        return Unit
    }
}
