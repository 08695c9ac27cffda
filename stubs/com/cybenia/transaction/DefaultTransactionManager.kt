// Stand-in for DBFlow 5's com.dbflow5.transaction.DefaultTransactionManager (shaded into the app as
// com.cybenia.transaction): each database owns one, with one queue thread that runs its
// asynchronous transactions in order. DBFlow is served by no registry.
package com.cybenia.transaction

import unnamed.FlowDatabase

class DefaultTransactionManager(val databaseDefinition: FlowDatabase) {

    val queue = DefaultTransactionQueue("DBFlow Transaction Queue")

    init {
        checkQueue()
    }

    /** Starts the queue thread if it is not running. */
    fun checkQueue() {
        queue.startIfNotAlive()
    }

    fun addTransaction(transaction: Runnable) {
        queue.add(transaction)
    }

    /** Removes a queued transaction that has not started yet. */
    fun cancelTransaction(transaction: Runnable) {
        queue.cancel(transaction)
    }
}
