/*
 * Wraps a mutable property so it can be read as a required value or set only while unset.
 */
package unnamed

import kotlin.reflect.KMutableProperty1

class PropertyFieldAccessor(val property: KMutableProperty1<Any, Any?>) : BinaryOperation {

    /**
     * On null, passes the message parts to ThrowingDispatcher; null is returned only if that call
     * returns.
     */
    fun getRequired(opt: Any): Any? {
        val value = property.get(opt)
        if (value == null) {
            ThrowingDispatcher.throwStateWithTwo("Field ", property.name, " is not set")
            return null
        }
        return value
    }

    /**
     * Returns null when the value was stored or was already equal; otherwise returns the existing
     * value unchanged, so existing 1 and value 2 give 1.
     */
    override fun setIfAbsent(opt: Any?, value: Any?): Any? {
        val existing = property.get(opt!!)
        if (existing == null) {
            property.set(opt, value)
            return null
        } else if (existing == value) {
            return null
        } else {
            return existing
        }
    }
}
