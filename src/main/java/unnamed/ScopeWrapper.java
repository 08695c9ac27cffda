/*
 * Adapts a job as a session provider that returns that job unchanged yet always reports itself
 * inactive.
 */
package unnamed;

public final class ScopeWrapper implements SessionStateProvider {
    public final AlwaysActiveJob scope;

    public ScopeWrapper(AlwaysActiveJob scope) {
        this.scope = scope;
    }

    @Override
    public final AlwaysActiveJob getSession() {
        return this.scope;
    }

    @Override
    public final boolean isActive() {
        return false;
    }
}
