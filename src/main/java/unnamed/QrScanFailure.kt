package unnamed

/** A QR-code scan that produced no code, with the reason. */
data class QrScanFailure(val error: QrScanError) : ScanResult
