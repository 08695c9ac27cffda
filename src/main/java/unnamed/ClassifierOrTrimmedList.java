/*
 * Produces a value on demand according to kind: for kind 0 it is the classifier of the first
 * element, read as a KType; for any other kind it is the list with an empty first string and an
 * empty last string left out.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KType;

public final class ClassifierOrTrimmedList implements Function0 {
   public final byte kind;
   public final ArrayList list;

   public ClassifierOrTrimmedList(ArrayList list, byte kind) {
      this.kind = kind;
      this.list = list;
   }

   @Override
   public final Object invoke() {
      byte kind = this.kind;
      ArrayList list = this.list;
      switch (kind) {
         case 0:
            return ((KType)list.get(0)).getClassifier();
         default:
            if (list.isEmpty()) {
               return CollectionsKt.emptyList();
            } else {
               // Drop an empty first element (unless it is the only one) and an empty last element
               int start = 0;
               if (((CharSequence)CollectionsKt.first(list)).length() == 0 && list.size() > 1) {
                  start = 1;
               }

               int end;
               if (((CharSequence)CollectionsKt.last(list)).length() == 0) {
                  end = CollectionsKt.getLastIndex(list);
               } else {
                  end = CollectionsKt.getLastIndex(list) + 1;
               }

               // For ["", "a", ""], start becomes 1 and end becomes the last index, 2, which gives
               // ["a"]; subList returns a view backed by the same list, not a copy.
               return list.subList(start, end);
            }
      }
   }
}
