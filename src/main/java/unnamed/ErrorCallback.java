/*
 * Receives a Throwable through onError; it is also a SuspendedMarker type.
 */
package unnamed;

public interface ErrorCallback extends SuspendedMarker {
    void onError(Throwable th);
}
