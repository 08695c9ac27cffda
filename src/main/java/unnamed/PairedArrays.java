/*
 * Holds a count plus two arrays. Equality requires exactly the same class and compares the count
 * and both arrays element by element.
 */
package unnamed;

import java.util.Arrays;

public final class PairedArrays {
    public static final ExtendedLogger LOGGER = (ExtendedLogger) LoggerFactory4.getLogger(PairedArrays.class);
    public int count;
    public CounterKey[] firstArray;
    public IndexedSlots[] secondArray;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || PairedArrays.class != obj.getClass()) {
            return false;
        }
        PairedArrays pairedArrays = (PairedArrays) obj;
        return this.count == pairedArrays.count && Arrays.equals(this.firstArray, pairedArrays.firstArray) && Arrays.equals(this.secondArray, pairedArrays.secondArray);
    }

    @Override
    public final int hashCode() {
        // deepHashCode hashes the arrays' contents rather than their identities, which matches the
        // element-wise comparison done in equals.
        return Arrays.deepHashCode(new Object[]{Integer.valueOf(this.count), this.firstArray, this.secondArray});
    }
}
