/*
 * Turns a byte count into a short size string, stepping by 1024.
 */
package unnamed

import java.util.Locale

/** Byte counts as the app shows them: two decimals and a unit up to GB, e.g. "5.00MB". */
object SizeFormatter {
    /**
     * Divides by 1024 while the value is at least 1024, up to GB: 5242880 gives "5.00MB",
     * 3221225472 gives "3.00GB", 512 gives "512.00B". Locale.US keeps "." as the decimal separator.
     */
    @JvmStatic
    fun format(size: Long): String {
        var value = size.toFloat()
        var unit = "B"
        for (next in arrayOf("KB", "MB", "GB")) {
            // The loop stops at GB, so larger values stay in GB: 2199023255552 gives "2048.00GB".
            if (value < 1024.0f) break
            value /= 1024.0f
            unit = next
        }
        // A negative size never divides: -5 gives "-5.00B".
        return String.format(Locale.US, "%.2f", value) + unit
    }
}
