package unnamed;

/**
 * Base type of EmptyStateView; it declares no members.
 */
public abstract class BaseStateView {
}
