/*
 * A Hyperlink subclass that passes start, end and context straight to the superclass and wraps the
 * superclass text as "FieldSubrange2 (...)" in toString.
 */
package unnamed;

public final class FieldSubrange2 extends Hyperlink {
   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("FieldSubrange2 (");
      builder.append(super.toString());
      builder.append(')');
      return builder.toString();
   }

     public FieldSubrange2(int start, int end, Hyperlink context) {
        super(start, end, context);
    }
}
