/*
 * Pairs a zip path with its bytes as a value type, equal only when both path and data match,
 * consistent with hashCode.
 */
package unnamed

import okio.ByteString

class ZipEntry2(val data: ByteString, val path: String) {
    override fun toString(): String {
        return "ZipEntry(path=" + path + ", data=" + data + ")"
    }

    override fun hashCode(): Int {
        return 31 * path.hashCode() + data.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        return this === other || other is ZipEntry2 && path == other.path && data == other.data
    }
}
