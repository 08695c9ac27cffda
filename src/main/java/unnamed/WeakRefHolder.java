/*
 * Holds an object through a weak reference so it can still be collected. getReferent returns null
 * for a null referent or once the object has been collected.
 */
package unnamed;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

public abstract class WeakRefHolder extends ReferenceHolderBase {
   public WeakReference reference;

   public WeakRefHolder(Object referent) {
      super();
      if (referent != null) {
         this.reference = new WeakReference<Object>(referent);
      }

   }

   public final Object getReferent() {
      Reference reference = this.reference;
      if (reference != null) {
         return reference.get();
      }

      return null;
   }
}
