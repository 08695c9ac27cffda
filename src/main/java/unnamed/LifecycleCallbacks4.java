/*
 * Nothing here ties onStop to a prior onStart; callers set the order.
 */
package unnamed;

/**
 * Two hooks that take no arguments. What triggers them is left to the implementer.
 */
public interface LifecycleCallbacks4 {
   void onStart();

   void onStop();
}
