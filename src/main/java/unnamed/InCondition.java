/*
 * Renders an SQL IN test: the column name, the IN separator, then a parenthesised, comma-separated
 * list of the values, each formatted by SqlClause.valueToString.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public final class InCondition extends SqlClause implements SqlFragment  {
  public final ArrayList<Object> values;

  /**
   * Copies the given values into its own list, so later additions to or removals from the caller's
   * collection do not change the rendered SQL.
   */
  public InCondition(ColumnExpression column, Collection<?> values) {
    super(column.metadata);
    this.values = new ArrayList<Object>();
    this.values.addAll(values);
    separator = " IN ";
  }

  @Override
  public final String toSql() {
    return SqlClause.buildText(this);
  }

  @Override
  public final void appendTo(StringBuilder sb) {
    NameAlias columnName = this.metadata;
    // A null metadata writes no column name and leaves only the IN list.
    sb.append(columnName != null ? columnName.getName() : "");
    sb.append(separator);
    sb.append("(");
    StringBuilder builder = new StringBuilder();
    // flags is true only before the first value, so commas fall between values and never before
    // the first; an empty list renders the separator followed by ().
    boolean flags = true;
    Iterator arrays = values.iterator();

    // Comma-separated list of the formatted values.
    while (arrays.hasNext()) {
      Object obj = arrays.next();
      if (flags) {
        flags = false;
      } else {
        builder.append((CharSequence) ",");
      }

      builder.append(SqlClause.valueToString(obj, false, true));
    }
    sb.append(builder.toString());
    sb.append(")");
  }
}
