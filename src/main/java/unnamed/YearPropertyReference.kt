/*
 * A mutable property reference to IntegerProperties.year. get and set cast the receiver to
 * IntegerProperties and the value to Int?, so a null value passes but other types throw
 * ClassCastException. INSTANCE is a ready shared instance.
 */
package unnamed

import kotlin.jvm.internal.MutablePropertyReference1Impl

class YearPropertyReference(
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : MutablePropertyReference1Impl(owner, name, signature, flags) {

    override fun get(receiver: Any?): Any? = (receiver as IntegerProperties).year

    override fun set(receiver: Any?, value: Any?) {
        (receiver as IntegerProperties).year = value as Int?
    }

    companion object {
        @JvmField
        val INSTANCE = YearPropertyReference(IntegerProperties::class.java, "year", "getYear()Ljava/lang/Integer;", 0)
    }
}
