/*
 * Turns an ISO-style date or date-time string into epoch milliseconds in UTC, or null when the
 * text or any field is out of range. The string is matched against a pattern, each field is
 * range-checked, and the zone offset is turned into minutes. Days are then counted from 1970-01-01
 * on a calendar whose years start in March.
 */
package unnamed

object IsoDateParser {
    val timestampPattern =
        Regex("""^(\d{4})-(\d{2})-(\d{2})(?:[T ](\d{2}):(\d{2})(?::(\d{2})(?:\.(\d{1,9}))?)?)?\s*(Z|[+-]\d{2}(?::?\d{2})?)?$""")

    fun parseTimestamp(s: String): Long? {
        val m = timestampPattern.matchEntire(s) ?: return null
        val y = m.groupValues[1].toInt()
        val mo = m.groupValues[2].toInt()
        val d = m.groupValues[3].toInt()
        val h = m.groupValues[4].ifEmpty { "0" }.toInt()
        val mi = m.groupValues[5].ifEmpty { "0" }.toInt()
        val se = m.groupValues[6].ifEmpty { "0" }.toInt()
        // February is checked against the leap rule, so 2001-02-29 yields null.
        if (mo !in 1..12 || d !in 1..daysInMonth(y, mo)) return null
        if (h < 0 || h > 23 || mi < 0 || mi > 59 || se < 0 || se > 59) return null
        // The fraction is padded or cut to three digits: ".5" becomes 500 ms and ".123456" becomes
        // 123 ms.
        val ms = m.groupValues[7].padEnd(3, '0').take(3).ifEmpty { "0" }.toInt()
        val offset = when (val tz = m.groupValues[8]) {
            "", "Z" -> 0
            else -> {
                val sign = if (tz[0] == '-') -1 else 1
                val digits = tz.drop(1).replace(":", "")
                val offH = digits.take(2).toIntOrNull() ?: return null
                val offM = digits.drop(2).ifEmpty { "0" }.toIntOrNull() ?: return null
                if (offH > 23 || offM > 59) return null
                // "+05:30" gives 330 minutes, which is subtracted below to reach UTC.
                sign * (offH * 60 + offM)
            }
        }
        // Makes March month 0 and counts January and February in the previous year, so a leap day
        // falls at the year's end; 2000-02-29 becomes y=1999, m=11.
        val days = daysFromYmd(if (mo <= 2) y - 1 else y, (mo + (if (mo > 2) -3 else 9)), d)
        val epochMs = days * 86_400_000L +
            h * 3_600_000L +
            mi * 60_000L +
            se * 1000L +
            ms -
            offset * 60_000L
        return epochMs
    }

    private fun daysInMonth(year: Int, month: Int): Int = when (month) {
        1, 3, 5, 7, 8, 10, 12 -> 31
        4, 6, 9, 11 -> 30
        2 -> if (year % 4 == 0 && (year % 100 != 0 || year % 400 == 0)) 29 else 28
        else -> 0
    }

    private fun daysFromYmd(y: Int, m: Int, d: Int): Long {
        val era = (if (y >= 0) y else y - 399) / 400
        val yoe = (y - era * 400).toLong()
        val doy = (153 * m + 2) / 5 + d - 1
        val doe = yoe * 365 + yoe / 4 - yoe / 100 + doy
        // For 1970-03-01: era=4, yoe=370, doy=0, doe=135139, and 584388+135139-719468=59 days.
        return era.toLong() * 146097 + doe - 719468L
    }
}
