/*
 * Constants only. Because callers pick texts and reports by ordinal, new states belong at the end
 * and existing ones must keep their places.
 */
package unnamed

/**
 * Outcome of a desktop QR-code login as the phone shows it. The order is the one the status screen
 * (QrLoginScreenKt.showStatusMessage) picks its texts by, and LoginScanPresenter reports ordinals 3
 * and 4 as "expired" and 5 as "invalid"; QrLoginUtils.mapErrorToState maps server error codes onto
 * it. INVALID_QR, CAMERA_PERMISSION_DENIED and SCAN_FAILED are the scan-side failures.
 */
enum class LoginScanState {
    CONFIRMED,
    ENDED,
    REJECTED,
    /**
     * EXPIRED is ordinal 3 and TIMEOUT is 4; moving either changes what gets reported.
     */
    EXPIRED,
    TIMEOUT,
    OCCUPIED,
    FAILED,
    SESSION_INVALID,
    UNAVAILABLE,
    LIMITED,
    DISABLED,
    LOGIN_REQUIRED,
    INVALID_QR,
    CAMERA_PERMISSION_DENIED,
    SCAN_FAILED,
}
