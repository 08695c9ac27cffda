/*
 * Lists an asset download's three states, with ordinals 0 to 2.
 */
package unnamed

/** Where the download of an asset (an avatar, a virtual background) stands. */
enum class DownloadState {
    DOWNLOADING,
    COMPLETED,
    FAILED
}
