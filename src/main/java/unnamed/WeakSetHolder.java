package unnamed;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/**
* Holds a shared set whose elements are only weakly referenced.
*/
public abstract class WeakSetHolder {
   /**
    * The set backed by a {@link WeakHashMap}.
    */
   public static final Set WEAK_SET;

   static {
      // An element drops out once nothing else references it strongly. This set is not
      // synchronized.
      Set set = Collections.newSetFromMap(new WeakHashMap());
      set.getClass();
      WEAK_SET = set;
   }
}
