package unnamed

/**
 * What the desktop (QR-code) login screen shows: [ScanWaiting] until a code is requested, then the
 * request result or the scanned code with its expiry time (RequestResult, ScanExpiry).
 */
sealed interface DesktopLoginContent

/** Waiting for the QR code to be scanned; the initial content of DesktopLoginUiState. */
object ScanWaiting : DesktopLoginContent
