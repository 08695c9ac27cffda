/*
 * Stateless singleton implementing CapabilityMarker; callers share INSTANCE.
 */
package unnamed;

public final class EmptyCapabilityHolder implements CapabilityMarker {
    public static final EmptyCapabilityHolder INSTANCE = new EmptyCapabilityHolder();
}
