/*
 * Suspend action that sets a scope value from a CopyQuotaManager chosen by kind: kind 0 sets the
 * first three items from itemSource.loadAll(), kinds 2, 3 and 5 set fetchStatus(), and any other
 * kind sets fetchRemaining().
 */
package unnamed

class ValueUpdateSuspendLambda(private val source: CopyQuotaManager, private val kind: Byte) :
    suspend (CoroutineScopeImpl) -> Unit {

    override suspend fun invoke(scope: CoroutineScopeImpl) {
        when (kind) {
            0 -> {
                // take(3) yields fewer items, or an empty list, when fewer are loaded.
                val mutable = source.itemSource
                scope.setValue(
                    (mutable.loadAll() as Iterable<Any?>).take(3)
                )
                return Unit
            }
            2, 3, 5 -> {
                scope.setValue(source.fetchStatus())
                return Unit
            }
            else -> {
                scope.setValue(source.fetchRemaining())
                return Unit
            }
        }
    }

}
