/*
 * Factory contract that produces a VisibilityListener bound to an EventEmitter of updates.
 */
package unnamed;

public interface HandlerFactory {
    VisibilityListener create(EventEmitter updates);

    @Override
    int hashCode();
}
