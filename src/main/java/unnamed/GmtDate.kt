/*
 * Holds a date-time split into seconds through year, plus a timestamp. Instances are ordered by
 * timestamp alone, while equality and hashing cover all nine fields.
 */
package unnamed

@SerializableAnnotation
class GmtDate(
    val seconds: Int,
    val minutes: Int,
    val hours: Int,
    val dayOfWeek: WeekDay,
    val dayOfMonth: Int,
    val dayOfYear: Int,
    val month: Month,
    val year: Int,
    val timestamp: Long,
) : Comparable<GmtDate> {

    companion object {
        /**
         * Calls CalendarUtils.fromMillis(0L) once, when the companion object is first initialized,
         * and discards the result.
         */
        init {
            CalendarUtils.fromMillis(0L)
        }
    }

    /**
     * Only the timestamp decides order. Two dates with equal timestamps but different fields
     * therefore compare as 0 and are still not equal.
     */
    override fun compareTo(other: GmtDate): Int = timestamp.compareTo(other.timestamp)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GmtDate) return false

        if (seconds != other.seconds) return false
        if (minutes != other.minutes) return false
        if (hours != other.hours) return false
        if (dayOfWeek != other.dayOfWeek) return false
        if (dayOfMonth != other.dayOfMonth) return false
        if (dayOfYear != other.dayOfYear) return false
        if (month != other.month) return false
        if (year != other.year) return false
        if (timestamp != other.timestamp) return false

        return true
    }

    /**
     * Folds the same nine fields that equals checks, multiplying by 31 at each step, so equal
     * dates get equal hashes.
     */
    override fun hashCode(): Int {
        var result = seconds.hashCode()
        result = 31 * result + minutes.hashCode()
        result = 31 * result + hours.hashCode()
        result = 31 * result + dayOfWeek.hashCode()
        result = 31 * result + dayOfMonth.hashCode()
        result = 31 * result + dayOfYear.hashCode()
        result = 31 * result + month.hashCode()
        result = 31 * result + year.hashCode()
        result = 31 * result + timestamp.hashCode()
        return result
    }

    /**
     * The label printed is GMTDate, which differs from the class name.
     */
    override fun toString(): String {
        return "GMTDate(" +
            "seconds=$seconds, " +
            "minutes=$minutes, " +
            "hours=$hours, " +
            "dayOfWeek=$dayOfWeek, " +
            "dayOfMonth=$dayOfMonth, " +
            "dayOfYear=$dayOfYear, " +
            "month=$month, " +
            "year=$year, " +
            "timestamp=$timestamp)"
    }
}
