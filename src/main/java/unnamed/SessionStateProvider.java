/*
 * Exposes an active flag and a session of type AlwaysActiveJob.
 */
package unnamed;

public interface SessionStateProvider {
    boolean isActive();

    AlwaysActiveJob getSession();
}
