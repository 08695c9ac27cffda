/*
 * Runs a stored action whenever a string is to be put into a Bundle. Both kinds require a non-null
 * bundle, then invoke the action without writing anything to the bundle.
 */
package unnamed;

import android.os.Bundle;

import kotlin.jvm.functions.Function0;

public final class BundleCallback implements BundleStringWriter {
   public final byte kind;
   public final Function0 action;

   public BundleCallback(Function0 action, byte kind) {
       this.kind = kind;
       this.action = action;
   }

   @Override
   public final void putString(Bundle bundle, String key) {
       switch(this.kind) {
           case 0: {
               bundle.getClass();
               this.action.invoke();
               return;
           }
           default: {
               bundle.getClass();
               this.action.invoke();
           }
       }
   }
}
