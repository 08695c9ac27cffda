/*
 * Serializable value of four int edges, with equality and hashing based on those values. The
 * five-argument constructor takes a bit mask of which edges were present and sets missing ones to
 * 0. The four-argument constructor takes all edges as given.
 */
package unnamed;

import kotlinx.serialization.Serializable;

@Serializable
public final class RectSurrogate {
    public static final RectSurrogateCompanion Companion = new RectSurrogateCompanion();
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public RectSurrogate(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    /**
     * Bit 0 is left, 1 top, 2 right and 3 bottom. For example, seen 5 with (10, 20, 30, 40) gives
     * left 10, top 0, right 30, bottom 0.
     */
    public RectSurrogate(int seen, int left, int top, int right, int bottom) {
        if ((seen & 1) == 0) {
            this.left = 0;
        } else {
            this.left = left;
        }
        if ((seen & 2) == 0) {
            this.top = 0;
        } else {
            this.top = top;
        }
        if ((seen & 4) == 0) {
            this.right = 0;
        } else {
            this.right = right;
        }
        if ((seen & 8) == 0) {
            this.bottom = 0;
        } else {
            this.bottom = bottom;
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RectSurrogate)) {
            return false;
        }
        RectSurrogate other = (RectSurrogate) o;
        if (left != other.left) {
            return false;
        }
        if (top != other.top) {
            return false;
        }
        if (right != other.right) {
            return false;
        }
        return bottom == other.bottom;
    }

    @Override
    public final int hashCode() {
        // left's hash times 31 seeds the chain, HashUtils.combineHash folds in top and then right,
        // and bottom's hash is added last; equal edges give equal hashes.
        int result = Integer.hashCode(left) * 31;
        int withTop = HashUtils.combineHash(top, result);
        int withRight = HashUtils.combineHash(right, withTop);
        return Integer.hashCode(bottom) + withRight;
    }

    @Override
    public final String toString() {
        return "Surrogate(left=" + left + ", top=" + top + ", right=" + right + ", bottom=" + bottom + ')';
    }
}
