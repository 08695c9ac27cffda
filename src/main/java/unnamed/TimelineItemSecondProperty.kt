/*
 * Exposes ItemRange.second as a mutable property reference; get and set cast the receiver, and set
 * accepts null as a value.
 */
package unnamed

import kotlin.jvm.internal.MutablePropertyReference1Impl

object TimelineItemSecondProperty :
    MutablePropertyReference1Impl(ItemRange::class.java, "second", "getSecond()Ljava/lang/Integer;", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as ItemRange).second
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as ItemRange).second = value as Int?
    }
}
