/*
 * Holds an owning cache and two values fixed at construction, plus a priority and handle that stay
 * mutable afterwards.
 */
package unnamed;

public final class QueueEntry {
   public final ComposableLambdaCache owner;
   public final Object first;
   public final Object second;
   public LambdaHandle handle;
   public int priority;

   public QueueEntry(ComposableLambdaCache owner, int priority, Object first, Object second) {
      this.owner = owner;
      this.first = first;
      this.second = second;
      this.priority = priority;
   }
}
