package unnamed;

import java.io.Closeable;

/**
 * A closeable that is closed when its lifecycle reaches ON_DESTROY.
 */
public interface LifecycleCloseable extends Closeable, LifecycleWatcher, Disposable {
	/**
	 * Redeclared without IOException, so callers of close need no checked catch.
	 */
	@Override
    @LifecycleHook(LifecyclePhase.ON_DESTROY)
	void close();

}
