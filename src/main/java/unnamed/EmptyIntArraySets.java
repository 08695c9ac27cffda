/*
 * Returns the set from EmojiSets.consistencySet, typed as Set<int[]>.
 */
package unnamed;

import java.util.Set;

public abstract class EmptyIntArraySets {
    public static Set<int[]> emptySet() {
        return EmojiSets.consistencySet();
    }
}
