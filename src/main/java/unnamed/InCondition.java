package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public final class InCondition extends v92 implements ita  {
  public final ArrayList<Object> values;

  public InCondition(rd9 column, Collection<?> values) {
    super(column.e);
    this.values = new ArrayList<Object>();
    // The values are copied, so later changes to the caller's collection do not alter this
    // condition.
    this.values.addAll(values);
    a = " IN ";
  }

  @Override
  public final String b() {
    return xog.b(this);
  }

  @Override
  public final void c(StringBuilder sb) {
    zx8 columnName = this.e;
    // A null column contributes an empty name, so the text starts with the operator.
    sb.append(columnName != null ? columnName.b() : "");
    sb.append(a);
    sb.append("(");
    StringBuilder builder = new StringBuilder();
    boolean flags = true;
    Iterator arrays = values.iterator();

    // Comma-separated list of the formatted values.
    while (arrays.hasNext()) {
      Object obj = arrays.next();
      // The first value gets no leading comma. An empty list renders as "()".
      if (flags) {
        flags = false;
      } else {
        builder.append((CharSequence) ",");
      }

      builder.append(f2g.b(obj, false, true));
    }
    sb.append(builder.toString());
    sb.append(")");
  }
}
