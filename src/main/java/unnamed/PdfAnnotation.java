/*
 * Wraps a PDF annotation dictionary and gives typed access to its destination, border style,
 * contents text, appearance data and flags. Any entry that is absent or of the wrong type comes
 * back as null. The flags entry is read once and cached, with -1 meaning it has not been read yet.
 * The no-argument constructor creates a new dictionary whose Type is already set to Annot.
 */
package unnamed;

public final class PdfAnnotation implements ArrayHolder2 {
   public float cachedOpacity;
   /**
    * -1 means the flags have not been read; if the stored value is itself -1, it is read again on
    * every call.
    */
   public int cachedFlags;
   public final DocumentContext dictionary;

   public PdfAnnotation(DocumentContext dictionary) {
      this.cachedOpacity = Float.NEGATIVE_INFINITY;
      this.cachedFlags = -1;
      this.dictionary = dictionary;
   }

   public PdfAnnotation() {
      this.cachedOpacity = Float.NEGATIVE_INFINITY;
      this.cachedFlags = -1;
      this.dictionary = new DocumentContext();
      this.dictionary.setItem(PdfNames.TYPE, PdfNames.ANNOT);
   }

   public final Destination getDestination() {
      PdfArray array = this.dictionary.getArray(PdfNames.DESTINATION);
      Destination destination;
      if (array != null) {
         // Returned only when the destination entry is an array.
         destination = new Destination(array);
      } else {
         destination = null;
      }

      return destination;
   }

   public final BorderStyle getBorderStyle() {
      FormatResult value = this.dictionary.getValue(PdfNames.BORDER_STYLE);
      BorderStyle borderStyle;
      // Any value that is not a dictionary gives null.
      if (value instanceof PdfDictionaryValue) {
         borderStyle = new BorderStyle((PdfDictionaryValue)value);
      } else {
         borderStyle = null;
      }

      return borderStyle;
   }

   public final String getContentsText() {
      FormatResult value = this.dictionary.getValue(PdfNames.CONTENTS);
      String text;
      // Text is returned only when the value is a PdfNames, taken from its name; any other value
      // gives null.
      if (value instanceof PdfNames) {
         text = ((PdfNames)value).name;
      } else {
         text = null;
      }

      return text;
   }

   public final ByteArrayHolder getAppearanceData() {
      DocumentContext appearance = (DocumentContext)this.dictionary.getValue(PdfNames.APPEARANCE);
      if (appearance != null) {
         // Appearance data shorter than 12 bytes is treated as absent and gives null.
         byte[] bytes = ((PdfStreamObject)appearance.getValue(PdfNames.DATA)).bytes;
         if (bytes.length >= 12) {
            return new ByteArrayHolder(bytes);
         }
      }

      return null;
   }

   public final boolean hasFlag(int flag) {
      int flags = this.cachedFlags;
      if (flags == -1) {
         PdfNames flagsKey = PdfNames.FLAGS;
         // A missing flags entry reads as 0, so every flag then tests false.
         flags = this.dictionary.getInt(flagsKey, null, 0);
         this.cachedFlags = flags;
      }

      // Example: with flags 6, testing 4 gives true and testing 1 gives false.
      return (flags & flag) != 0;
   }

   @Override
   public final FormatResult getDictionaryObject() {
      return this.dictionary;
   }
}
