/*
 * Base for database lifecycle hooks: onCreate and onOpen do nothing unless overridden, and
 * createProjectTables adds the expiration column to three project tables wherever it is missing.
 */
package unnamed;

public abstract class DatabaseSetup {
    public void onCreate() {
    }

    public void onOpen() {
    }

    public void createProjectTables(SqliteDatabaseWrapper db) {
        ExpirationColumnMigration.addExpirationColumnIfMissing(db, "AiAvatarProject");
        ExpirationColumnMigration.addExpirationColumnIfMissing(db, "TalkingPhotoProjectDb");
        ExpirationColumnMigration.addExpirationColumnIfMissing(db, "AiRemovalProject");
    }
}
