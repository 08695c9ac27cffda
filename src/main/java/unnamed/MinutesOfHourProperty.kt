/*
 * Property reference for MinuteHolder.minutesOfHour that reads and writes the nullable Int by
 * casting the receiver; a receiver of any other type throws ClassCastException.
 */
package unnamed

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object MinutesOfHourProperty : MutablePropertyReference1Impl(
    MinuteHolder::class.java,
    "minutesOfHour",
    "getMinutesOfHour()Ljava/lang/Integer;",
    0
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as MinuteHolder).minutesOfHour
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as MinuteHolder).minutesOfHour = value as Int?
    }
}
