package unnamed;

/**
 * Base type of BasicEntry; it declares no members.
 */
public abstract class BaseEntry {
}
