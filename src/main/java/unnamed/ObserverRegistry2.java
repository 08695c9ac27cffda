/*
 * Indexes lifecycle observer handler methods by the event they respond to and invokes them through
 * reflection. The constructor keeps the given handler-to-event map and builds the reverse
 * grouping, from each event to a list of CachedMethod, in the map's iteration order. dispatchEvent
 * takes one such list and calls each handler on the observer with zero, one or two arguments, as
 * the handler's id requires.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ObserverRegistry2 {
   public final HashMap observerTopics;
   public final HashMap observersByTopic;

   public ObserverRegistry2(HashMap handlerToEvent) {
      this.observerTopics = handlerToEvent;
      this.observersByTopic = new HashMap();

      // Group the handler methods by the event they observe
      for (Map.Entry entry : (Set<Map.Entry>) handlerToEvent.entrySet()) {
         LifecycleEvent event = (LifecycleEvent)entry.getValue();
         // Lists are created lazily, so an event becomes a key only when at least one handler
         // observes it.
         List handlers = (List)this.observersByTopic.get(event);
         if (handlers == null) {
            handlers = new ArrayList();
            this.observersByTopic.put(event, handlers);
         }

         handlers.add((CachedMethod)entry.getKey());
      }

   }

   /**
    * A null list means there are no handlers, and the call does nothing.
    */
   public static void dispatchEvent(List handlers, LifecycleOwner2 owner, LifecycleEvent event, LifecycleObserver3 observer) {
      if (handlers != null) {
         // Handlers run from the end of the list to the start, which is the reverse of the order
         // they were added in.
         for(int index = handlers.size() - 1; index >= 0; --index) {
            CachedMethod cached = (CachedMethod)handlers.get(index);
            Method method = cached.method;

            try {
               // The call type tells how many arguments the handler takes
               switch(cached.id) {
               // An id outside 0 to 2 matches no case, so that handler is skipped without error.
               case 0:
                  method.invoke(observer, (Object[])null);
                  break;
               case 1:
                  method.invoke(observer, owner);
                  break;
               case 2:
                  method.invoke(observer, owner, event);
               }
            } catch (InvocationTargetException e) {
               // The handler's own exception is reported through its cause. The break then leaves
               // the loop, so handlers earlier in the list are not called for this event.
               DuplicateKeyReporter.warn("Failed to call observer method", e.getCause());
               break;
            } catch (IllegalAccessException e) {
               // An access failure is reported and likewise ends the dispatch for the remaining
               // handlers.
               ErrorReporter.report(e);
               break;
            }
         }
      }

   }
}
