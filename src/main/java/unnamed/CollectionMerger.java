/*
 * Merges two collections by adding all of right into left, which is changed in place and returned.
 */
package unnamed;

import java.util.Collection;
import java.util.function.BinaryOperator;

public final class CollectionMerger implements BinaryOperator {
    @Override
    public final Object apply(Object left, Object right) {
        ((Collection) left).addAll((Collection) right);
        return left;
    }
}
