/*
 * Desktop login screen state, which by default waits for a scan, is idle and shows an empty
 * message.
 */
package unnamed

data class DesktopLoginUiState(val content: DesktopLoginContent = ScanWaiting, val busy: Boolean = false, val scanning: Boolean = false, val message: String = "", val retry: Boolean = false, val notice: String? = null) {
}
