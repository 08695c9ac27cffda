/*
 * An AsrStatus success that carries whether the result came from cache, and equality, hashing and
 * text form depend on that flag alone.
 */
package unnamed;

public final class CachedSuccess extends AsrStatus {
    public final boolean isFromCache;

    public CachedSuccess(boolean isFromCache) {
        this.isFromCache = isFromCache;
    }

    public final boolean equals(Object other) {
        // Two objects that are not the same instance are equal only when the other is a
        // CachedSuccess holding the same flag.
        if (this != other) {
            if (!(other instanceof CachedSuccess) || this.isFromCache != ((CachedSuccess) other).isFromCache) {
                return false;
            }

            return true;
        }

        return true;
    }

    public final int hashCode() {
        return Boolean.hashCode(this.isFromCache);
    }

    public final String toString() {
        return "Success(isFromCache=" + this.isFromCache + ")";
    }
}
