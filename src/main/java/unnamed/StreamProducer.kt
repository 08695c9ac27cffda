/*
 * Contract for a suspendable step producer exposing its controller, completion state, failure
 * cause and cancellation.
 */
package unnamed

interface StreamProducer {

    suspend fun awaitStep(before: Int): Any?

    val controller: Buffer3

    fun isDone(): Boolean

    fun getError(): Throwable

    fun cancelWith(cause: Throwable)

    companion object {

        @JvmField
        val DEFAULT: DefaultsHolder2 = DefaultsHolder2
    }
}
