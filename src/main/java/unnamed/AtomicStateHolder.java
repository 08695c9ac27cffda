package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class AtomicStateHolder {
    // The updater finds the field by its name, so the field and the string must match.
    public static final AtomicIntegerFieldUpdater UPDATER = AtomicIntegerFieldUpdater.newUpdater(AtomicStateHolder.class, "a");
    /**
     * Must remain a volatile int, because AtomicIntegerFieldUpdater rejects fields that are not.
     */
    public volatile int a;
}
