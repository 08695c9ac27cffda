package unnamed

/**
 * An event of a file download: DownloadErrorEvent carries the failure.
 */
abstract class DownloadEventBase
