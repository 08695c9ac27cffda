/*
 * Calls signal.H with null and two zeros, then wraps the result in rd3.
 */
package unnamed

class ResultWrapContinuation(private val signal: so2) {
     suspend fun invokeSuspend(): Any? {
        return rd3(signal.H(null, 0, 0L));
     }
}
