/*
 * Contract for objects that report state arrays, jump to their current state and react to state
 * changes.
 */
package unnamed;

public interface StatefulTarget {
   int[] getState();

   void jumpToCurrentState();

   boolean onStateChange(int[] state);
}
