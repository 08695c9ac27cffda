package unnamed

import java.io.InputStream

/**
 * SHA-256 digests as lower-case hex.
 */
object Sha256 {
    /** Reads the stream to its end and returns the digest of its bytes as 64 hex digits. */
    fun hex(input: InputStream): String = HashUtils.toHex(HashUtils.digest(input, "SHA-256"))
}
