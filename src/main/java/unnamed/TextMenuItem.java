/*
 * Context menu entry holding a key (kept by BoxedValue), a label, a leading icon id and a click
 * callback.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class TextMenuItem extends BoxedValue {
   public final String label;
   public final int leadingIcon;
   public final Function1 onClick;

   public TextMenuItem(Object key, String label, int leadingIcon, Function1 onClick) {
      super(key);
      this.label = label;
      this.leadingIcon = leadingIcon;
      this.onClick = onClick;
   }

   @Override
    public final String toString() {
      // The key is read back through the inherited value field, and the label is written between
      // quotes.
      return StringBuilders.appendAndClose(new StringBuilder("TextContextMenuItem(key=").append(this.value).append(", label=\"").append(this.label)
              .append("\", leadingIcon="), this.leadingIcon, ')');
   }
}
