/*
 * Two transfer directions. Upload must stay first and Download second for the ordinal checks.
 */
package unnamed

/**
 * Which transfer a cloud-space video task is in: upload or download (transcode). The order is
 * relied on: CloudSpaceFragment.checkNetworkAllowed warns about upload for ordinal 0 and about
 * download for ordinal 1.
 */
enum class TaskKind {
    Upload,
    Download,
}
