/*
 * Property reference whose getter switches on id: ids 0 to 2 read value from the receiver cast to
 * ValueProvider3, and any other id gives the receiver's simple class name.
 */
package unnamed

import kotlin.jvm.internal.PropertyReference0Impl

class PropertyGetterRef(
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val id: Byte,
) : PropertyReference0Impl(receiver, owner, name, signature, flags) {
    override fun get(): Any? {
        return when(id) {
            0.toByte() -> (receiver as ValueProvider3).value
            1.toByte(), 2.toByte() -> (receiver as ValueProvider3).value
            else -> receiver.javaClass.simpleName
        }
    }
}
