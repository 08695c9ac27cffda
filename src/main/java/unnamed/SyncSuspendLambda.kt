package unnamed

import kotlin.jvm.internal.Ref

/**
 * Runs [syncBlock] and collects it with a [PaymentStep] bound to this scope and [asyncBlock].
 */
suspend fun WorkScope.runSyncBlock(
    syncBlock: () -> Any?,
    asyncBlock: Function2<Any?, Any?, Any?>,
) {
    // A fresh holder per call keeps separate runs from sharing a result.
    val ref = Ref.ObjectRef<Any?>()
    syncBlock.wrapWithCoroutine().execute(PaymentStep(ref, this, asyncBlock))
}
