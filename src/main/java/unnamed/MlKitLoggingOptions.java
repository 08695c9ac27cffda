/*
 * Stateless value type: every instance equals every other, all share one constant hash code, and
 * toString returns one fixed options string.
 */
package unnamed;

public final class MlKitLoggingOptions {
    @Override
    public final boolean equals(Object obj) {
        return obj == this || (obj instanceof MlKitLoggingOptions);
    }

    @Override
    public final int hashCode() {
        return -228219804;
    }

    @Override
    public final String toString() {
        return "MLKitLoggingOptions{libraryName=common, enableFirelog=true, firelogEventType=1}";
    }
}
