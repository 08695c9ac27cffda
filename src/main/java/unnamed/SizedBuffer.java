/*
 * Subclasses ObjectPool, adding nothing beyond passing its size to the ObjectPool constructor.
 */
package unnamed;

public final class SizedBuffer extends ObjectPool {
   public SizedBuffer(int size) {
      super(size);
   }
}
