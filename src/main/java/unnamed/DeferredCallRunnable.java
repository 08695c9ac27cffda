/*
 * Captures a fetcher and an exception so that run passes the exception to fetcher.handle whenever
 * the Runnable is run; the variant byte only picks a switch case inside run.
 */
package unnamed;

public final class DeferredCallRunnable implements Runnable {
    public final byte variant;
    public final OaidFetcher fetcher;
    public final ConfigException exception;

    public DeferredCallRunnable(OaidFetcher fetcher, ConfigException exception, byte variant) {
        this.variant = variant;
        this.fetcher = fetcher;
        this.exception = exception;
    }

    @Override
    public final void run() {
        // every variant makes the same call
        switch (variant) {
            case 0:
                fetcher.handle(exception);
                return;
            default:
                fetcher.handle(exception);
                return;
        }
    }
}
