/*
 * A mutable property reference named monthNumber on IntegerProperties. Reading returns
 * getDefaultValue(), and writing passes the value as Int? to setMinValue.
 */
package unnamed

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object MonthNumberPropertyReference : MutablePropertyReference1Impl(IntegerProperties::class.java, "monthNumber", "getMonthNumber()Ljava/lang/Integer;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as IntegerProperties).getDefaultValue()
    override fun set(receiver: Any?, value: Any?) { (receiver as IntegerProperties).setMinValue(value as Int?) }
}
