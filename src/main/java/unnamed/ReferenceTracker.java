/*
 * Holds a reference queue and a synchronized hash set, each created once per instance.
 */
package unnamed;

import java.lang.ref.ReferenceQueue;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class ReferenceTracker {
    public final ReferenceQueue referenceQueue = new ReferenceQueue<>();
    public final Set syncedSet = Collections.synchronizedSet(new HashSet<>());
}
