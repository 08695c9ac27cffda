/*
 * Wraps System.currentTimeMillis as a zero-argument function object that also carries
 * function-reference metadata, so callers needing a () -> Long clock can share one instance.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "INCONSISTENT_TYPE_PARAMETER_VALUES")

package unnamed

import kotlin.jvm.internal.FunctionReferenceImpl

class CurrentTimeMillis(arity: Int, owner: Class<*>, name: String, signature: String, flags: Int) :
    FunctionReferenceImpl(arity, owner, name, signature, flags), () -> Long {
    override fun invoke(): Long {
        return System.currentTimeMillis()
    }

    companion object {
        /**
         * Shared instance; arity 0 and the JVM signature describe the static no-argument call.
         */
        @JvmField
        val INSTANCE = CurrentTimeMillis(0, System::class.java, "currentTimeMillis", "currentTimeMillis()J", 0)
    }
}
