/*
 * Gives the fingerprint code its log tag and its resolution text; sizes pass unchecked, so (0, 0)
 * gives "0x0".
 */
package unnamed

/**
 * Helpers of the install-attribution fingerprint (AntAttributionReporter).
 */
object AntUtils {
    val TAG = LogCategory.Ads

    /** The screen resolution as the fingerprint reports it, e.g. "1080x2400". */
    fun formatResolution(width: Int, height: Int): String = "${width}x$height"
}
