/*
 * Mutable property reference that reads and writes isNegative on a NegativeFlagHolder;
 * negativeProperty is one shared instance built with flags 0.
 */
package unnamed

import kotlin.jvm.internal.MutablePropertyReference1Impl

class IsNegativePropertyReference(owner: Class<*>, name: String, signature: String, flags: Int): MutablePropertyReference1Impl(owner, name, signature, flags) {
    override fun get(receiver: Any?): Any? {
        return (receiver as NegativeFlagHolder).isNegative
    }

    /**
     * A receiver of another type makes the cast throw.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as NegativeFlagHolder).setNegative(value as Boolean?)
    }

    companion object {
        @JvmField
        val negativeProperty = IsNegativePropertyReference(NegativeFlagHolder::class.java, "isNegative", "isNegative()Ljava/lang/Boolean;", 0)
    }
}
