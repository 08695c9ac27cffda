/*
 * A fixed-capacity stack of reusable objects. release and releaseIfAbsent push onto slot size,
 * acquire pops the most recently released object, and size counts the filled slots starting from
 * index 0.
 */
package unnamed;

public class ObjectPool {
    public final Object[] items;
    public int size;

    /**
     * The default capacity is 256 slots.
     */
    public ObjectPool() {
        this.items = new Object[256];
    }

    public ObjectPool(int maxSize) {
        if (maxSize <= 0) {
            Logger3.logError("The max pool size must be > 0");
            throw null;
        }
        this.items = new Object[maxSize];
    }

    /**
     * Returns null when the pool is empty. Otherwise it clears the popped slot so that the pool
     * keeps no reference to an object it has handed out.
     */
    public Object acquire() {
        int i = this.size;
        if (i <= 0) {
            return null;
        }
        int i2 = i - 1;
        Object item = this.items[i2];
        item.getClass();
        this.items[i2] = null;
        this.size--;
        return item;
    }

    /**
     * When the pool is full, the instance is dropped without notice.
     */
    public void release(Object instance) {
        if (this.size < this.items.length) {
            this.items[this.size] = instance;
            this.size++;
        }
    }

    /**
     * The identity scan keeps one object from sitting in two slots and being handed out twice. The
     * method returns false when the object is already pooled or the pool is full.
     */
    public boolean releaseIfAbsent(Object instance) {
        for (int i = 0; i < this.size; i++) {
            if (this.items[i] == instance) {
                Logger3.logWarning("Already in the pool!");
                return false;
            }
        }
        if (this.size >= this.items.length) {
            return false;
        }
        this.items[this.size] = instance;
        this.size++;
        return true;
    }
}
