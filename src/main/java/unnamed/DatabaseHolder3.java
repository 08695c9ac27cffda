/*
 * Creates one shared vc0 lazily, keeps it in the static INSTANCE and returns it from getDatabase.
 * Creation happens while holding a lock on INSTANCE, so concurrent first calls build it only once.
 */
package unnamed;

import android.content.Context;

public final class DatabaseHolder3 {

    public static final DatabaseHolder3 INSTANCE;
    public vc0 database;

    static {
        final DatabaseHolder3 DatabaseHolder = new DatabaseHolder3();
        DatabaseHolder.database = null;
        INSTANCE = DatabaseHolder;
    }

    public static vc0 getDatabase(Context context) {
        final DatabaseHolder3 instance = DatabaseHolder3.INSTANCE;
        synchronized (instance) {
            if (instance.database == null) {
                // Uses the application context when one exists, so the cached vc0 keeps that
                // instead of the caller's context; if it is null, the passed context is used as
                // is.
                Context applicationContext = context.getApplicationContext();
                if (applicationContext != null) {
                    context = context.getApplicationContext();
                }
                // Later calls return this first instance whatever context they pass.
                vc0 db = new vc0(context, (byte) 8, false);
                instance.database = db;
                return db;
            }
            return instance.database;
        }
    }
}
