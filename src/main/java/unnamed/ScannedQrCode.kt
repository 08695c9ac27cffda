/*
 * Scan result carrying a QR code URL; equality and the hash code depend only on qrUrl, and
 * toString prints it as Scanned(qrUrl=...).
 */
package unnamed

class ScannedQrCode(val qrUrl: String) : ScanResult {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ScannedQrCode) return false
        if (qrUrl != other.qrUrl) return false
        return true
    }

    override fun hashCode(): Int = qrUrl.hashCode()

    override fun toString(): String = "Scanned(qrUrl=$qrUrl)"
}
