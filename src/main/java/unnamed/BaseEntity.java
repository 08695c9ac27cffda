package unnamed;

/**
 * Base type of DefaultBase2; it declares no members.
 */
public abstract class BaseEntity {
}
