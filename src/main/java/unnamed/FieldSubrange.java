/*
 * A Hyperlink over a start and end range whose only change is toString, built by HashUtils.concat
 * from "FieldSubrange1 (", the parent's text and ")".
 */
package unnamed;

public final class FieldSubrange extends Hyperlink {
  public FieldSubrange(
      final int start,
      final int end,
      final Hyperlink hyperlink) {
    super(start, end, hyperlink);
  }

  @Override
  public String toString() {
    final StringBuilder sb = new StringBuilder("FieldSubrange1 (");
    return HashUtils.concat(sb, super.toString(), ")");
  }
}
