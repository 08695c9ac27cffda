package unnamed

/**
 * Identity of a file made of its SHA-256 digest, size and modification time.
 * @param sha256 SHA-256 digest
 * @param size File size
 * @param mtime File modification time
 */
data class FileIdentity(
    @JvmField
    val sha256: String,
    @JvmField
    val size: Long,
    @JvmField
    val mtime: Long
) {
    /**
     * Prints "Identity" rather than the class name "FileIdentity".
     */
    override fun toString(): String = "Identity(sha256=$sha256, size=$size, mtime=$mtime)"
}
