/*
 * Static collection helpers. One picks lazily measured items inside an index range and merges
 * them, sorted, with an existing list. One sums a set's element hash codes. One removes a
 * collection's elements from a CombinedSet, iterating whichever side is cheaper. finishQuietly
 * simply forwards to the controller's finish.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;

public abstract class CollectionUtils {
   public static CachedValue cachedValue;
   public static final ComparatorByType INDEX_COMPARATOR;

   static {
      INDEX_COMPARATOR = new ComparatorByType((byte) 9);
   }

   /**
    * Copies composedModifier, appends each item whose index is within firstIndex..lastIndex
    * inclusive, then sorts the whole list with INDEX_COMPARATOR. For example, item indices 3, 5
    * and 8 with range 4..8 add the items at 5 and 8. When items is empty, composedModifier is
    * ignored and an empty list is returned.
    */
   public static final List filterByIndexRange(int firstIndex, int lastIndex, ArrayList items, List composedModifier) {
      if (!items.isEmpty()) {
         List listToReturn = CollectionsKt.toMutableList((Collection)composedModifier);
         int itemsCount = items.size();

         for(int i = 0; i < itemsCount; ++i) {
            LazyMeasuredItem item = (LazyMeasuredItem)items.get(i);
            int itemIndex = item.getIndex();
            if (firstIndex <= itemIndex && itemIndex <= lastIndex) {
               listToReturn.add(item);
            }
         }

         CollectionsKt.sortWith(listToReturn, INDEX_COMPARATOR);
         return listToReturn;
      } else {
         return CollectionsKt.emptyList();
      }
   }

   public static void finishQuietly(SubscriptionController subscriptionController) {
      FinishMode mode = FinishMode.NONE;
      subscriptionController.finish();
   }

   /**
    * Adds each element's hash code, counting null as 0, with int overflow wrapping. For example,
    * Integers {1, 2} give 3. Element order does not affect the sum.
    */
   public static int hashCodeOf(Set set)
   {
      int result = 0;
      for (Object e : set)
         result += e != null ? e.hashCode() : 0;
      return result;
   }

   public static boolean removeAllFrom(CombinedSet set, Collection collection)
   {
      boolean changed = false;
      Collection original = collection;
      // getClass forces a NullPointerException on a null collection before the set is touched.
      original.getClass();
      // A MultisetView is replaced by its elementSet, so the membership tests and removals below
      // work on that set instead.
      if(original instanceof MultisetView)
         collection = ((MultisetView)original).elementSet();
      // When the argument is a Set larger than the target, the loop walks the smaller target and
      // tests membership. Otherwise each argument element is removed one by one. The result is
      // true if any removal happened.
      if((collection instanceof Set) && collection.size() > set.size())
      {
         for(Iterator iterator = set.iterator(); iterator.hasNext();)
         {
            Object element = iterator.next();
            if(collection.contains(element))
            {
               iterator.remove();
               changed = true;
            }
         }

      } else
      {
         for(Object object : collection)
            changed |= set.remove(object);
      }
      return changed;
   }
}
