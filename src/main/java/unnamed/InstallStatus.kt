/*
 * Field-free enum; meaning travels only through each constant's ordinal, 0 to 2.
 */
package unnamed

/** How installing a downloaded model ended. The order is fixed: the caller maps ordinals 0, 1, 2 to success, checksum mismatch, fetch failure. */
enum class InstallStatus {
    Installed,
    ChecksumMismatch,
    FetchFailed,
}
