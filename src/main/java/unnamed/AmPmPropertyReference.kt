/*
 * A reflective amPm property reference for ItemRange: get returns the receiver's border, and set
 * casts the value to AmPmMarker and stores it there.
 */
package unnamed

import kotlin.jvm.internal.MutablePropertyReference1Impl
import kotlinx.datetime.format.AmPmMarker

object AmPmPropertyReference : MutablePropertyReference1Impl(
    ItemRange::class.java, 
    "amPm", 
    "getAmPm()Lkotlinx/datetime/format/AmPmMarker;", 
    0
) {
    public override fun get(receiver: Any?): Any? {
        return (receiver as ItemRange).border
    }

    public override fun set(receiver: Any?, value: Any?) {
        (receiver as ItemRange).border = value as AmPmMarker?
    }
}
