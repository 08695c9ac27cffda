package com.cybenia.config

class GlobalDatabaseHolder : DatabaseHolder() {
    /**
     * Main method to update the representation of the entire app/global DB.
     */
    fun add(holder: DatabaseHolder) {
        // putAll replaces existing keys, so a holder added later wins on clashes.
        databaseDefinitionMap.putAll(holder.databaseDefinitionMap)
        databaseNameMap.putAll(holder.databaseNameMap)
        typeConverters.putAll(holder.typeConverters)
        databaseClassLookupMap.putAll(holder.databaseClassLookupMap)
        // Set even when holder is empty.
        isInitialized = true
    }

    var isInitialized : Boolean = false
        private set
}
