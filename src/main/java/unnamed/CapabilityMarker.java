package unnamed;

/**
 * Marks capability holders (EmptyCapabilityHolder). No member is read through it.
 */
public interface CapabilityMarker {
}
