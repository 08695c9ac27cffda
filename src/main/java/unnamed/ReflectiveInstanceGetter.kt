/*
 * Acts as a zero-argument factory that returns an instance of the stored class each time it is
 * invoked, and the kind byte picks where that instance comes from.
 */
package unnamed

import com.cybenia.config.FlowManager

class ReflectiveInstanceGetter(
    private val targetClass: Class<*>,
    private val kind: Byte,
) : Function0<Any?> {

    override fun invoke(): Any? {
        val resolvedClass = this.targetClass
        // Kind 0 resolves through DBFlow, any other kind through the dependency container
        return when (this.kind) {
            0.toByte() -> FlowManager.f(resolvedClass)
            else -> {
                val kotlinClass = resolvedClass.kotlin
                val application = SystemUtils.applicationContext
                // Without an application context there is no container to ask, so the call fails
                // with IllegalStateException rather than returning null.
                if (application != null) {
                    ((application.container as DependencyContainer).rootLookup as DependencyLookup).get(kotlinClass)
                } else {
                    error("KoinApplication has not been started")
                }
            }
        }
    }
}
