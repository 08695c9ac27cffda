/*
 * Wraps a LocalTime, is ordered and printed exactly as that time, and is serialized through
 * LocalTimeSerializer. MIN and MAX give the bounds of the day.
 */
package unnamed

import java.time.LocalTime
import kotlinx.serialization.Serializable

@Serializable(with = LocalTimeSerializer::class)
data class TimeOfDay(val time: LocalTime) : Comparable<TimeOfDay>{
    companion object {
        val MIN : TimeOfDay = TimeOfDay(LocalTime.MIN)
        /**
         * LocalTime.MAX is 23:59:59.999999999, the last instant of the day.
         */
        val MAX : TimeOfDay = TimeOfDay(LocalTime.MAX)
    }
    override fun compareTo(other: TimeOfDay): Int = time.compareTo(other.time)
    override fun toString():String = time.toString()
}
