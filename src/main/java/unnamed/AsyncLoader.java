/*
 * Single operation that produces a result from a SqliteDatabaseWrapper.
 */
package unnamed;

public interface AsyncLoader {
    Object load(SqliteDatabaseWrapper sqliteDatabaseWrapper);
}
