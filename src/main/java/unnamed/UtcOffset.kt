/*
 * Holds a UTC offset whose sign and hour, minute and second parts may each be unknown, and
 * converts it to a ZoneOffset wrapped in UtcOffset2. equals and hashCode cover all four fields,
 * copy duplicates them, and toString marks the unknown parts.
 */
package unnamed

import java.time.DateTimeException
import java.time.ZoneOffset

class UtcOffset(
    override var isNegative: Boolean?,
    override var hours: Int?,
    override var minutes: Int?,
    override var seconds: Int?
) : UtcOffsetFields, Copyable<UtcOffset> {

    fun toZoneOffset(): UtcOffset2 {
        // A null or false sign counts as positive, and the sign is applied to every part present
        // so that all parts share one sign.
        val sign = if(isNegative == true) -1 else 1
        val hours = hours?.times(sign)
        val minutes = minutes?.times(sign)
        val seconds = seconds?.times(sign)
        try {
            return when {
                hours != null -> {
                    UtcOffset2(ZoneOffset.ofHoursMinutesSeconds(hours, minutes ?: 0, seconds ?: 0))
                }

                // With no hours, the minutes are split into hours and minutes: -90 gives -1 and
                // -30, because Kotlin's / and % keep the sign of the dividend.
                minutes != null -> {
                    UtcOffset2(
                        ZoneOffset.ofHoursMinutesSeconds(
                            minutes / 60,
                            minutes % 60,
                            seconds ?: 0
                        )
                    )
                }

                else -> {
                   // Only seconds remain, or nothing at all; with nothing set the offset is zero.
                   UtcOffset2(ZoneOffset.ofTotalSeconds(seconds ?: 0))
                }
            }
        } catch (e: DateTimeException) {
            // Out-of-range values, such as 19 hours (past the ±18:00 ZoneOffset limit), surface as
            // IllegalArgumentException with the DateTimeException as cause.
            throw IllegalArgumentException(e)
        }
    }

    override fun copy() = UtcOffset(isNegative, hours, minutes, seconds)

    override fun equals(other: Any?): Boolean {
        return other is UtcOffset && isNegative == other.isNegative && hours == other.hours &&
            minutes == other.minutes && seconds == other.seconds
    }

    override fun hashCode(): Int {
        // Summing the field hashes keeps the hash equal for objects that equals treats as equal.
        return (isNegative?.hashCode() ?: 0) + (hours?.hashCode() ?: 0) +
            (minutes?.hashCode() ?: 0) + (seconds?.hashCode() ?: 0)
    }

    override fun toString(): String {
        val sign = isNegative?.let { if(it) "-" else "+" } ?: " "
        // An unknown sign prints as a space and a missing part as ??. For example, negative with 5
        // hours and no minutes or seconds prints -5:??:??.
        return "$sign${hours ?: "??"}:${minutes ?: "??"}:${seconds ?: "??"}"
    }
}
