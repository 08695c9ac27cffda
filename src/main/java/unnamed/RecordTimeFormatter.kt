package unnamed

import java.util.Locale

/** The screen recording's elapsed time as the record control shows it: minutes and seconds. */
object RecordTimeFormatter {
    /** 75 seconds read "01:15". */
    @JvmStatic
    fun format(seconds: Int): String =
        String.format(Locale.getDefault(), "%02d:%02d", seconds / 60, seconds % 60)
}
