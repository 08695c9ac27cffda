// Stand-in for DBFlow 5's com.dbflow5.adapter.saveable.ModelSaver (shaded into the app as
// com.cybenia.adapter.saveable): runs a table adapter's compiled insert, save (insert or replace),
// update and delete statements for one model. DBFlow is served by no registry. The adapter is the
// app's shaded ModelAdapter, unnamed.EntityAdapter, and the statement its DatabaseStatement,
// unnamed.StatementBinder.
package com.cybenia.adapter.saveable

import unnamed.DatabaseWrapper
import unnamed.EntityAdapter
import unnamed.StatementBinder

open class ModelSaver {

    lateinit var modelAdapter: EntityAdapter

    /**
     * Binds the model to the adapter's insert-or-replace statement and runs it. A new row id is
     * written back into an autoincrement model.
     */
    @Synchronized
    fun save(model: Any?, insertStatement: StatementBinder, wrapper: DatabaseWrapper): Boolean {
        // A list may hold null; that fails here as in a typed save.
        model!!
        modelAdapter.bindForeignKeys(model, wrapper)
        modelAdapter.bindInsertValues(insertStatement, model)
        val id = insertStatement.executeInsert()
        val success = id > INSERT_FAILED
        // DBFlow's ModelSaver also notifies model-change listeners after a successful write; this
        // stub sends no notification, here or in update, insert and delete.
        if (success) {
            modelAdapter.setAutoIncrementId(model, id)
        }
        return success
    }

    @Synchronized
    fun update(model: Any, databaseStatement: StatementBinder, wrapper: DatabaseWrapper): Boolean {
        modelAdapter.bindForeignKeys(model, wrapper)
        modelAdapter.bindUpdateValues(databaseStatement, model)
        return databaseStatement.executeUpdateDelete() != 0L
    }

    /**
     * @return the new row id, or -1 when nothing was inserted.
     */
    @Synchronized
    open fun insert(model: Any, insertStatement: StatementBinder, wrapper: DatabaseWrapper): Long {
        modelAdapter.bindForeignKeys(model, wrapper)
        modelAdapter.bindInsertValues(insertStatement, model)
        val id = insertStatement.executeInsert()
        if (id > INSERT_FAILED) {
            modelAdapter.setAutoIncrementId(model, id)
        }
        return id
    }

    /**
     * Deletes the model's row by its primary key; an autoincrement id is reset to 0 afterwards.
     */
    @Synchronized
    fun delete(model: Any, deleteStatement: StatementBinder, wrapper: DatabaseWrapper): Boolean {
        modelAdapter.bindId(deleteStatement, model)
        val success = deleteStatement.executeUpdateDelete() != 0L
        modelAdapter.setAutoIncrementId(model, 0)
        return success
    }

    companion object {
        const val INSERT_FAILED = -1L
    }
}
