/*
 * A suspending callback that calls the delegate's execute on each invocation.
 */
package unnamed

class SuspendUnitAction(
    val delegate: CoroutineParamBox,
    val kind: Byte,
) : suspend (CoroutineHost) -> Unit {
    override suspend fun invoke(scope: CoroutineHost) {
        delegate.execute()
    }
}
