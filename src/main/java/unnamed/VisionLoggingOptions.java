/*
 * Stateless value class: every instance equals every other, hashCode is a fixed constant that
 * keeps equal instances consistent, and toString returns a fixed description.
 */
package unnamed;

public final class VisionLoggingOptions {
    @Override
    public final boolean equals(Object obj) {
        return obj == this || (obj instanceof VisionLoggingOptions);
    }

    @Override
    public final int hashCode() {
        return 1269983555;
    }

    @Override
    public final String toString() {
        return "MLKitLoggingOptions{libraryName=vision-common, enableFirelog=true, firelogEventType=1}";
    }
}
