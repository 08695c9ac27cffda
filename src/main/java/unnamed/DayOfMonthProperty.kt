/*
 * Exposes a writable reflective reference to the dayOfMonth property of IntegerProperties.
 */
package unnamed

import kotlin.reflect.KMutableProperty1

object DayOfMonthProperty {
    /**
     * Mutable reference to [IntegerProperties.dayOfMonth].
     */
    val DAY_OF_MONTH: KMutableProperty1<IntegerProperties, Int?> = IntegerProperties::dayOfMonth
}
