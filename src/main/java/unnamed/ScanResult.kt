package unnamed

/**
 * What scanning a desktop-login QR code gave: the scanned code (ScannedQrCode) or the reason there
 * is none (QrScanFailure). QrLoginUtils.parseScanResult turns it into the login result.
 */
sealed interface ScanResult
