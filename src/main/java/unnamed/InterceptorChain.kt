/*
 * Runs a list of suspend interceptors over one shared value, each called in list order with this
 * chain and the current value. An index of -1 marks a finished run, so later proceed calls just
 * return the value; restart rewinds to the first function with a new value.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

class InterceptorChain(
    engineContext: Any,
    val functions: List<suspend (InterceptorChain, Any) -> Any?>,
    value: Any,
    coroutineContext: CoroutineContext
) : BaseInterceptor(engineContext) {
    override val coroutineContext: CoroutineContext = coroutineContext
    var index = 0
    var value: Any = value

    override suspend fun restart(value: Any): Any {
        index = 0
        this.value = value
        return proceed()
    }

    override fun currentValue(): Any = value

    override suspend fun proceed(): Any {
        if (index < 0) {
            return value
        } else if (index >= functions.size) {
            index = -1
            return value
        }
        return runNext()
    }

    override suspend fun proceedWith(value: Any): Any {
        this.value = value
        return proceed()
    }

    suspend fun runNext(): Any {
        while (true) {
            val index = this.index
            if (index != -1) {
                if (index < functions.size) {
                    val function = functions[index]
                    this.index = index + 1
                    // The function's return is ignored, so only proceedWith or restart change
                    // value; if it called proceed itself, index may already be -1, which ends this
                    // loop.
                    function(this, value)
                    continue
                }
                this.index = -1
            }
            return value
        }
    }
}
