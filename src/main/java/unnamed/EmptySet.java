/*
 * Serializable empty set whose constructor builds a backing map and keeps it only if it is empty,
 * throwing otherwise.
 */
package unnamed;

import java.io.Serializable;

public final class EmptySet extends AbstractSetBase implements Serializable {
    public final transient BackingMap elements;

    public EmptySet() {
        super(0);
        BackingMap m = new BackingMap((byte) 1);
        if (m.isEmpty()) {
            this.elements = m;
        } else {
            CheckUtils.throwIllegalArgument();
            throw null;
        }
    }
}
