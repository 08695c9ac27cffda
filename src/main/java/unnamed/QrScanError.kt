/*
 * Constant names travel as strings, so renaming one breaks the lookup by name.
 */
package unnamed

/**
 * Why a desktop-login QR scan gave no usable code. Passed on by name (DesktopLoginActivity looks
 * the constant up by its name); CANCELLED and SCAN_IN_PROGRESS show nothing.
 */
enum class QrScanError {
    CANCELLED,
    SCAN_IN_PROGRESS,
    INVALID_QR,
    SCAN_FAILED,
}
