// Stand-in for DBFlow 5's com.dbflow5.transaction.Transaction and its Builder (shaded into the app as
// com.cybenia.transaction): runs one ITransaction (the app's AsyncLoader) inside a database
// transaction on the database's transaction queue, then reports its result or its failure.
// DBFlow is served by no registry. Callbacks run on the queue thread (DBFlow's
// runCallbacksOnSameThread), so a coroutine waiting on the result never needs the main looper.
package com.cybenia.transaction

import unnamed.AsyncLoader
import unnamed.FlowDatabase

class Transaction(
    val transaction: AsyncLoader,
    val databaseDefinition: FlowDatabase,
    private val success: ((Transaction, Any?) -> Unit)?,
    private val error: ((Transaction, Throwable) -> Unit)?,
) : Runnable {

    /** Queues this transaction on the database's transaction queue. */
    fun execute() {
        databaseDefinition.transactionManager.addTransaction(this)
    }

    /** Takes this transaction off the queue if it has not started yet. */
    fun cancel() {
        databaseDefinition.transactionManager.cancelTransaction(this)
    }

    /** Runs the transaction now, on the calling thread (the queue thread). */
    override fun run() {
        val result = try {
            val database = databaseDefinition.database
            database.beginTransaction()
            try {
                val value = transaction.load(database)
                database.setTransactionSuccessful()
                value
            } finally {
                database.endTransaction()
            }
        } catch (throwable: Throwable) {
            val onError = error ?: throw throwable
            onError(this, throwable)
            return
        }
        success?.invoke(this, result)
    }

    class Builder(val transaction: AsyncLoader, val database: FlowDatabase) {
        private var success: ((Transaction, Any?) -> Unit)? = null
        private var error: ((Transaction, Throwable) -> Unit)? = null

        fun success(success: (Transaction, Any?) -> Unit): Builder = apply { this.success = success }

        fun error(error: (Transaction, Throwable) -> Unit): Builder = apply { this.error = error }

        fun build(): Transaction = Transaction(transaction, database, success, error)
    }
}
