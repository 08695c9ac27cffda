/*
 * Value key built from a ValuePair, casting the first element to KeyComponent and the second to
 * Integer. Equality and hashing both use only these two fields, so equal keys always hash alike.
 */
package unnamed;

import java.util.Arrays;

public final class PairKey {
    public final KeyComponent first;
    public final Integer second;

    public PairKey(ValuePair valuePair) {
        this.first = (KeyComponent) valuePair.first;
        this.second = (Integer) valuePair.second;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof PairKey)) {
            return false;
        }
        PairKey pairKey = (PairKey) obj;
        // The trailing null-to-null comparisons never change the result, so equality depends only
        // on first and second.
        return BundleSafeTypes.equalsSafe(this.first, pairKey.first) && BundleSafeTypes.equalsSafe(this.second, pairKey.second) && BundleSafeTypes.equalsSafe(null, null) && BundleSafeTypes.equalsSafe(null, null);
    }

    @Override
    public final int hashCode() {
        Integer num = this.second;
        Object[] objArr = {this.first, num, null, null};
        return Arrays.hashCode(objArr);
    }
}
