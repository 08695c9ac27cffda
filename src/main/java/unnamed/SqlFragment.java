/*
 * Anything that renders itself as SQL; valueToString inlines its output unquoted.
 */
package unnamed;

/**
 * Part of the app's shaded copy of DBFlow 5 (com.dbflow5, shaded as com.cybenia, classes renamed by
 * R8): a piece of SQL that renders itself (com.dbflow5.sql.Query).
 */
public interface SqlFragment {
    String toSql();
}
