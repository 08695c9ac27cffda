/*
 * Singleton Disposable whose start and cancel do nothing, for callers that need a Disposable with
 * nothing to manage.
 */
package unnamed;

public final class EmptyDisposable implements Disposable {
    public static final EmptyDisposable INSTANCE = new EmptyDisposable();

    @Override
    public final void start() {
    }

    @Override
    public final void cancel() {
    }
}
