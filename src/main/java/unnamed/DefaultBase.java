/*
 * Abstract base whose constructor always passes null and zero upward.
 */
package unnamed;

public abstract class DefaultBase extends SignInCallbacksStub implements ServiceMarker {

    public static final int DEFAULT_FLAGS = 0;

    protected DefaultBase() {
        super(null, 0);
    }
}
