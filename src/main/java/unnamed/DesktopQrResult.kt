/*
 * Carries either a qrId to log in with or a QrScanError, so a when over the two cases handles
 * every scan result.
 */
package unnamed

/**
 * A scanned desktop-login QR code as UserCenterController.showDesktopLoginResult receives it: the
 * code's id to log in with, or why the scan gave none.
 */
sealed interface DesktopQrResult {
    data class Success(val qrId: String) : DesktopQrResult

    data class Error(val error: QrScanError) : DesktopQrResult
}
