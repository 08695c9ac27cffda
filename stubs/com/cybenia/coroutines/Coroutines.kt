// Stand-in for DBFlow 5's coroutines support (com.dbflow5.coroutines, shaded into the app as
// com.cybenia.coroutines): a transaction builder turned into a Deferred that completes with the
// transaction's result. DBFlow is served by no registry.
package com.cybenia.coroutines

import com.cybenia.transaction.Transaction
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Deferred

/**
 * Turns this [Transaction.Builder] into a [Deferred] to use in coroutines; cancelling the Deferred
 * takes the transaction off the queue if it has not run yet.
 */
fun Transaction.Builder.defer(): Deferred<Any?> {
    val deferred = CompletableDeferred<Any?>()
    val transaction = success { _, result -> deferred.complete(result) }
        .error { _, throwable -> deferred.completeExceptionally(throwable) }
        .build()
    deferred.invokeOnCompletion {
        if (deferred.isCancelled) {
            transaction.cancel()
        }
    }
    transaction.execute()
    return deferred
}
