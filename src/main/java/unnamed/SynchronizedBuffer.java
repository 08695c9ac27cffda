/*
 * ObjectPool whose acquire and releaseIfAbsent both run under the same lock, so concurrent callers
 * enter the inherited logic one at a time.
 */
package unnamed;

public final class SynchronizedBuffer extends ObjectPool {
  public final Object lock = new Object();

  public SynchronizedBuffer(int capacity) {
    super(capacity);
  }

  @Override
  public final Object acquire() {
    synchronized (this.lock) {
      return super.acquire();
    } 
  }

  @Override
  public final boolean releaseIfAbsent(Object item) {
    synchronized (this.lock) {
      return super.releaseIfAbsent(item);
    } 
  }
}
