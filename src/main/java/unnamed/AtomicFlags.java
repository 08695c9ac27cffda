package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Base class providing atomic flag management.
 */
public abstract class AtomicFlags implements FlagStore {
    public final AtomicCounter flags = new AtomicCounter(0);

    /**
     * True if any bit of flag is set.
     */
    public final boolean hasFlag(int flag) {
        return (flags.get() & flag) != 0;
    }

    /**
     * Bits are only added here. With a multi-bit flag, the loop stops as soon as any one of its
     * bits is already set.
     */
    public final void addFlag(int flag) {
        AtomicInteger counter;
        int current;
        // retry until the flag is seen as set or the compare-and-set succeeds
        do {
            counter = this.flags;
            current = counter.get();
        } while ((current & flag) == 0 && !counter.compareAndSet(current, current | flag));
    }

}
