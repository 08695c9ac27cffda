/*
 * Base for WHERE-clause pieces. Each subclass writes itself with appendTo, buildText turns any
 * clause into a string, and valueToString turns a right-hand value into SQL text. format is the
 * instance entry point and always applies type conversion. valueToString tests the converted value
 * against its cases in a fixed order, and the first match wins. A value that matches no case falls
 * back to a quoted string literal.
 */
package unnamed;

import android.database.DatabaseUtils;

import com.cybenia.config.FlowManager;
import com.cybenia.query.Where;

/**
 * Part of the app's shaded copy of DBFlow 5 (com.dbflow5, shaded as com.cybenia, classes renamed by
 * R8): one condition of a WHERE clause, or a group of them (com.dbflow5.query.BaseOperator with
 * SQLOperator). A condition renders as its column, its operation and its value; the connector is
 * the AND or OR that joins it to the next condition of a group.
 */
public abstract class SqlClause {
    /** The column, or null. */
    public NameAlias metadata;
    /** The operation, such as "=" or " IN ". */
    public String separator = "";
    public Object value;
    /** Whether the value is written after the operation. */
    public boolean valueSet;
    /** The AND or OR before the next condition of a group; null or empty joins with ", ". */
    public String connector;
    public String alias;

    public SqlClause(NameAlias metadata) {
        this.metadata = metadata;
    }

    /**
     * Appends this condition as SQL.
     */
    public abstract void appendTo(StringBuilder builder);

    public void setAlias(String alias) {
        this.alias = alias;
    }

    /**
     * Renders a value for this condition, through the type converter registered for its class.
     */
    public String format(Object value, boolean appendInnerParenthesis) {
        // Always converts, unlike direct valueToString calls, which may pass typeConvert as false.
        return valueToString(value, appendInnerParenthesis, true);
    }

    public static String buildText(SqlClause clause) {
        StringBuilder builder = new StringBuilder();
        clause.appendTo(builder);
        return builder.toString();
    }

    /**
     * Renders a value as SQL: null as NULL, numbers as they are, a query in parentheses (when asked),
     * a column as its name, anything else as an escaped string literal. With typeConvert, the type
     * converter registered for the value's class (true becomes 1) runs first.
     */
    public static String valueToString(Object value, boolean appendInnerQueryParenthesis, boolean typeConvert) {
        // Checked before conversion, so converters never receive null.
        if (value == null) {
            return "NULL";
        }
        Object locVal = value;
        if (typeConvert) {
            // The converter is looked up by the value's exact runtime class. The converted value
            // may have another type, and it then goes through the checks below.
            BooleanConverter typeConverter = FlowManager.getTypeConverterForClass(locVal.getClass());
            if (typeConverter != null) {
                locVal = typeConverter.convert(locVal);
            }
        }
        // Numbers go unquoted through toString: 10L gives 10, and 2.5 gives 2.5.
        if (locVal instanceof Number) {
            return locVal.toString();
        }
        // Enums are quoted by name: a constant RED gives 'RED'.
        if (locVal instanceof Enum) {
            return DatabaseUtils.sqlEscapeString(((Enum) locVal).name());
        }
        if (appendInnerQueryParenthesis && locVal instanceof Where) {
            // A query text "SELECT id FROM t " becomes "(SELECT id FROM t)".
            return "(" + ((Where) locVal).getQuery().trim() + ")";
        }
        // Column references are written bare, so they compare against a column, not a string.
        if (locVal instanceof NameAlias) {
            return ((NameAlias) locVal).getName();
        }
        if (locVal instanceof Property) {
            return ((Property) locVal).getName();
        }
        if (locVal instanceof SqlClause) {
            return buildText((SqlClause) locVal);
        }
        if (locVal instanceof SqlFragment) {
            return ((SqlFragment) locVal).toSql();
        }
        // Builds one blob literal with two upper-case hex digits per byte: {1, -1} gives X'01FF'.
        if (locVal instanceof byte[]) {
            StringBuilder hex = new StringBuilder("X'");
            for (byte b : (byte[]) locVal) {
                hex.append(String.format("%02X", b & 0xff));
            }
            return hex.append('\'').toString();
        }
        // sqlEscapeString adds quotes and doubles inner quotes: O'Neil becomes 'O''Neil'.
        return DatabaseUtils.sqlEscapeString(locVal.toString());
    }
}
