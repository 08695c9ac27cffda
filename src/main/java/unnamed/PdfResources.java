/*
 * Looks up entries in a PDF resources dictionary in two steps: first a category sub-dictionary,
 * then a name inside it. If the category is missing, the result is null. Streams are returned only
 * when the entry really is a stream.
 */
package unnamed;

import java.util.HashMap;

public final class PdfResources implements ArrayHolder2 {
   public final DocumentContext dictionary;
   public final MultiRoleHolder owner;
   public final HashMap cache;

   public PdfResources(DocumentContext dictionary, MultiRoleHolder owner) {
      this.cache = new HashMap();
      this.dictionary = dictionary;
      this.owner = owner;
   }

   public PdfResources() {
      this.cache = new HashMap();
      this.dictionary = new DocumentContext();
      this.owner = null;
   }

   public PdfResources(DocumentContext dictionary) {
      this.cache = new HashMap();
      if (dictionary == null) {
         Logger3.reportNull("resourceDictionary is null");
         // A null dictionary is reported and then ends construction with a NullPointerException.
         throw null;
      } else {
         this.dictionary = dictionary;
         this.owner = null;
      }
   }

   public final FormatResult getResource(PdfNames category, PdfNames name) {
      DocumentContext group = this.dictionary.getDictionary(category);
      FormatResult result;
      // A missing category gives null, the same as a missing name.
      if (group == null) {
         result = null;
      } else {
         result = group.getValue(name);
      }

      return result;
   }

   public final PdfStream getStream(PdfNames category, PdfNames name) {
      DocumentContext group = this.dictionary.getDictionary(category);
      PdfStream stream = null;
      if (group != null) {
         FormatResult item = group.getItem(name);
         PdfStream found;
         // Entries that are not streams give null, just like missing ones.
         if (item instanceof PdfStream) {
            found = (PdfStream)item;
         } else {
            found = null;
         }

         stream = found;
      }

      return stream;
   }

   @Override
   public final FormatResult getDictionaryObject() {
      return this.dictionary;
   }
}
