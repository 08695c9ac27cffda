/*
 * Contract for objects that can be shut down and can report whether they have been.
 */
package unnamed;

public interface ShutdownHandle {
    public void shutdown();

    public boolean isShutdown();
}
