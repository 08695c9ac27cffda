/*
 * Mutable holder for one SessionStore reference, null until set.
 */
package unnamed;

public final class SessionHolder {
    public SessionStore session;
}
