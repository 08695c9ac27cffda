/*
 * Wraps one ManagedResource so it can be used in try-with-resources; close simply forwards to the
 * resource's own close.
 */
package unnamed;

public final class CloseableHandle
implements AutoCloseable {
    public final ManagedResource resource;

    public CloseableHandle(ManagedResource managedResource) {
        this.resource = managedResource;
    }

    @Override
    public final void close() {
        this.resource.close();
    }
}
