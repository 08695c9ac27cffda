/*
 * Value object pairing two ints, title and message; equality, hashing and text form all use both.
 */
package unnamed;

public final class DeleteConfirmTexts {
   public final int title;

   public final int message;

   public DeleteConfirmTexts(int title, int message) {
      super();
      this.title = title;
      this.message = message;
   }

   @Override
   public final int hashCode() {
      // Combines the two with a multiplier of 31: title 1 and message 2 give 1 * 31 + 2 = 33.
      return Integer.hashCode(this.title) * 31 + Integer.hashCode(this.message);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof DeleteConfirmTexts)) {
         return false;
      } else {
         DeleteConfirmTexts texts = (DeleteConfirmTexts)other;
         // Titles are compared first; message decides only when the titles match.
         if (this.title != texts.title) {
            return false;
         } else {
            return this.message == texts.message;
         }
      }
   }

   @Override
   public final String toString() {
      return ConversionUtils.concatWithInts(this.title, this.message, "DeleteConfirmTexts(title=", ", message=", ")");
   }
}
