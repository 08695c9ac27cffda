package unnamed;

/**
 * Returns a context element derived from aspect at the given strength.
 */
public interface FilterTransform {
    ContextElement apply(ContextElement aspect, float effectStrength);
}
