/*
 * An immutable event, a subtype of ConfigChangeEvent, that carries one line-spacing integer and
 * compares by that value.
 */
package unnamed;

public final class LineSpaceModified extends ConfigChangeEvent {
   public final int lineSpace;

   public LineSpaceModified(int lineSpace) {
      this.lineSpace = lineSpace;
   }

   @Override
   public final String toString() {
      int lineSpace = this.lineSpace;
      StringBuilder builder = (new StringBuilder()).append("LineSpaceModified(lineSpace=");
      // For lineSpace 12 this yields LineSpaceModified(lineSpace=12).
      StringBuilder result = builder.append(lineSpace).append(')');
      return result.toString();
   }

   @Override
   public final int hashCode() {
      // This matches equals: two events with lineSpace 12 are equal and hash alike.
      return Integer.hashCode(this.lineSpace);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof LineSpaceModified)) {
         return false;
      } else {
         LineSpaceModified that = (LineSpaceModified)other;
         return this.lineSpace == that.lineSpace;
      }
   }
}
