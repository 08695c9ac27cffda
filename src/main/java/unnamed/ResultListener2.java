/*
 * Marker interface adding nothing to EventSource.
 */
package unnamed;

public interface ResultListener2 extends EventSource {
}
