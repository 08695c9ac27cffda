/*
 * A zero-arity function reference whose invoke returns System.currentTimeMillis() boxed as a Long;
 * the shared INSTANCE names AppClock's mineCurrentTimeMillis as its target.
 */
package unnamed

import kotlin.jvm.internal.FunctionReferenceImpl

class CurrentTimeMillisSupplier(
    arity: Int,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, owner, name, signature, flags), Function0<Any> {

    override fun invoke(): Any {
        return System.currentTimeMillis()
    }

    companion object {
        @JvmField
        val INSTANCE = CurrentTimeMillisSupplier(
            0,
            AppClock::class.java,
            "mineCurrentTimeMillis",
            "mineCurrentTimeMillis()J",
            1
        )
    }
}
