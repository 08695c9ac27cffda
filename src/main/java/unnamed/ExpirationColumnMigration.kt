package unnamed

class ExpirationColumnMigration : DatabaseSetup() {
    companion object {
        @JvmStatic
        fun addExpirationColumnIfMissing(database: SqliteDatabaseWrapper, tableName: String) {
            var columnExists = false
            database.rawQuery("PRAGMA table_info($tableName)").use { cursor ->
                val nameColumn = cursor.getColumnIndex("name")
                while (cursor.moveToNext()) {
                    val columnName = cursor.getString(nameColumn)
                    // The name comparison is exact and case-sensitive, and the loop stops at the
                    // first match.
                    if (columnName == "expiration_time") {
                        columnExists = true
                        break
                    }
                }
            }
            if (!columnExists) {
                database.execSql("ALTER TABLE $tableName ADD COLUMN expiration_time INTEGER")
            }
        }
    }
}
