/*
 * Shared Policy implementation that declares no members of its own. INSTANCE is its only instance.
 */
package unnamed;

public final class DefaultPolicy implements Policy {
    public static final DefaultPolicy INSTANCE = new DefaultPolicy();
}
