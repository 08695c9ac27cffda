/*
 * A state key with no fields of its own. Every DefaultStateKey equals every other one, because
 * equals compares only constant nulls, and hashCode hashes a fixed array. Equal keys therefore
 * always share one hash, and EMPTY can stand for all of them.
 */
package unnamed;

import java.util.Arrays;

public final class DefaultStateKey implements StateKeyContract {

    public static final DefaultStateKey EMPTY = new DefaultStateKey();

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DefaultStateKey)) {
            return false;
        }
        return EqualityUtils.areEqual(null, null) && EqualityUtils.areEqual(null, null) && EqualityUtils.areEqual(null, null) && EqualityUtils.areEqual(null, null) && EqualityUtils.areEqual(null, null);
    }

    public final int hashCode() {
        return Arrays.hashCode(new Object[]{Boolean.FALSE, Boolean.FALSE, null, Boolean.FALSE, Boolean.FALSE, null, null, null, null});
    }
}
