/*
 * Wraps a dictionary whose PROPERTIES entry is a SpanSource list of user property elements. Adding
 * and removing edit that list in place and then call notifyChanged. Reading builds new
 * NamedValueItem wrappers over each element, and setting replaces the whole entry with a new list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class UserProperties extends StructureAttributes {
   public static final String NAME = "UserProperties";

   public UserProperties(DocumentContext dictionary) {
      super(dictionary);
   }

   public UserProperties() {
      // The no-argument form sets its owner to "UserProperties", the same text as NAME.
      this.setOwner("UserProperties");
   }

   public void addUserProperty(NamedValueItem property) {
      // Needs the PROPERTIES entry to exist; if getItem returns null, accessing items throws
      // NullPointerException.
      SpanSource properties = (SpanSource)this.getDictionary().getItem(PdfNames.PROPERTIES);
      properties.items.add(property.asElement());
      this.notifyChanged();
   }

   public List<NamedValueItem> getUserProperties() {
      SpanSource properties = (SpanSource)this.getDictionary().getItem(PdfNames.PROPERTIES);
      ArrayList<NamedValueItem> result = new ArrayList<>(properties.items.size());

      for (int index = 0; index < properties.items.size(); index++) {
         // Each call creates new wrappers, so two calls do not return the same objects.
         result.add(new NamedValueItem((DocumentContext)properties.get(index), this));
      }

      return result;
   }

   public void onUserPropertyAdded(NamedValueItem property) {
   }

   public void removeUserProperty(NamedValueItem property) {
      // A null property is ignored and no change notification is sent.
      if (property == null) {
         return;
      }
      SpanSource properties = (SpanSource)this.getDictionary().getItem(PdfNames.PROPERTIES);
      properties.remove(property.asElement());
      this.notifyChanged();
   }

   public void setUserProperties(List<NamedValueItem> list) {
      // Builds a new list instead of editing the existing one, and does not call notifyChanged.
      SpanSource properties = new SpanSource();

      Iterator<NamedValueItem> iterator = list.iterator();
      while (iterator.hasNext()) {
         ArrayHolder2 item = (NamedValueItem)iterator.next();
         properties.items.add(item.asElement());
      }

      this.getDictionary().setItem(PdfNames.PROPERTIES, properties);
   }

   @Override
   public String toString() {
      // Calls getUserProperties, so it also needs the PROPERTIES entry to exist.
      return super.toString() + ", userProperties=" + this.getUserProperties();
   }
}
