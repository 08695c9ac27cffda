package unnamed

import java.io.InputStream
import java.security.MessageDigest

/**
 * SHA-256 digests as lower-case hex.
 */
object Sha256 {
    /** Reads the stream to its end and returns the digest of its bytes as 64 hex digits. */
    fun hex(input: InputStream): String {
        val digest = MessageDigest.getInstance("SHA-256")
        val buffer = ByteArray(8192)
        while (true) {
            val read = input.read(buffer)
            if (read < 0) break
            digest.update(buffer, 0, read)
        }
        return HashUtils.toHex(digest.digest())
    }
}
