/*
 * Short int array compared by value with one special rule: when both first elements are 12, the
 * second elements decide equality; otherwise only the first elements count.
 */
package unnamed;

import java.util.Arrays;

public final class VersionCode {
    public int[] values;

    public VersionCode(int first, int second) {
        this.values = new int[]{first, second};
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof VersionCode) {
            VersionCode versionCode = (VersionCode) obj;
            int[] own = this.values;
            if (own[0] == 12) {
                int[] other = versionCode.values;
                if (other[0] == 12) {
                    // With 12 first on both sides, a one-element array equals only another
                    // one-element array. So [12] equals [12] but not [12, 3], and [12, 3] equals
                    // [12, 3] but not [12, 4].
                    if (own.length <= 1 || other.length <= 1) {
                        if (own.length == other.length) {
                            return true;
                        }
                        return false;
                    }
                    if (own[1] == other[1]) {
                        return true;
                    }
                    return false;
                }
            }
            if (own[0] == versionCode.values[0]) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int[] own = this.values;
        // Hashing follows equals: [12, x] hashes to x ^ 12 and every other array to its first
        // value, so [7, 1] and [7], which are equal, hash alike.
        if (own[0] == 12 && own.length > 1) {
            return own[1] ^ own[0];
        }
        return own[0];
    }

    @Override
    public final String toString() {
        return Arrays.toString(this.values);
    }

    public VersionCode(int value) {
        this.values = new int[]{value};
    }

    public VersionCode() {
    }
}
