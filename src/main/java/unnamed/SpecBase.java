package unnamed;

/**
 * Base type of the spec interfaces (ConfigurableSpec). No member is read through it.
 */
public interface SpecBase {
}
