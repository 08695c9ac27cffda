/*
 * Navigates text line by line over getText(). A line is a run of non-newline characters, and
 * newlines separate lines. Given an offset, one method finds the range of the next line and the
 * other the range of the previous line; both build ranges through getRange. isLineEnd marks an
 * offset just after a non-newline character that is followed by a newline or by the end of the
 * text.
 */
package unnamed;

public final class LineBoundaryHelper extends GridSpanLookup {
   public static LineBoundaryHelper sharedInstance;

   @Override
   public int[] getNextLineRange(int offset) {
      // Returns null for empty text or an offset at or past the end. A negative offset is treated
      // as 0.
      int length = getText().length();
      int pos;
      if (length > 0 && offset < length) {
         pos = offset;
         if (offset < 0) {
            pos = 0;
         }

         // Skips newline characters so the range starts on the first character of a line. Returns
         // null if only newlines remain.
         while(pos < length && getText().charAt(pos) == '\n') {
            if (getText().charAt(pos) != '\n' && (pos == 0 || getText().charAt(pos - 1) == '\n')) {
               break;
            }

            ++pos;
         }

         if (pos < length) {
            int end;
            // Advances end until it reaches a line end or the text end. For example, in "ab\ncd"
            // from offset 2, pos skips to 3, end moves from 4 to 5, and the range is (3, 5), "cd".
            for(end = pos + 1; end < length && !this.isLineEnd(end); ++end) {
            }

            int[] range = this.getRange(pos, end);
            return range;
         }
      }

      return null;
   }

   @Override
   public int[] getPreviousLineRange(int offset) {
      int length = this.getText().length();
      int pos;
      // Returns null for empty text or an offset of 0 or less. An offset past the end is treated
      // as the length.
      if (length > 0 && offset > 0) {
         pos = offset;
         if (offset > length) {
            pos = length;
         }

         // Steps back over trailing newlines until pos sits at a line end.
         while(pos > 0 && this.getText().charAt(pos - 1) == '\n' && !this.isLineEnd(pos)) {
            --pos;
         }

         int[] range;
         if (pos > 0) {
            int start;
            // Walks start back to the first character of the line. For example, in "ab\ncd" from
            // offset 5, start goes from 4 to 3, giving (3, 5), "cd".
            for(start = pos - 1; start > 0 && (this.getText().charAt(start) == '\n' || start == 0 || this.getText().charAt(start - 1) != '\n'); --start) {
            }

            range = this.getRange(start, pos);
            return range;
         } else {
            range = null;
            return range;
         }
      } else {
         return null;
      }
   }

   public final boolean isLineEnd(int offset) {
      boolean lineEnd;
      if (offset > 0 && this.getText().charAt(offset - 1) != '\n' && (offset == this.getText().length() || this.getText().charAt(offset) == '\n')) {
         lineEnd = true;
      } else {
         lineEnd = false;
      }

      return lineEnd;
   }

   public LineBoundaryHelper(byte kind) {
      super(kind);
   }
}
