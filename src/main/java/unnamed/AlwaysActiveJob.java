/*
 * A list node that acts as its own session, always reports itself active, and keeps the base
 * class's text form.
 */
package unnamed;

public final class AlwaysActiveJob extends ListHead implements SessionStateProvider {
    @Override
    public final AlwaysActiveJob getSession() {
        return this;
    }

    @Override
    public final boolean isActive() {
        return true;
    }

    @Override
    public final String toString() {
        return super.toString();
    }
}
