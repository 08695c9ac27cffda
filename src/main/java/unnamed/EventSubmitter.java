/*
 * Looks the given host up in the AtomicMapCache and passes the result to requireNull.
 */
package unnamed;

public final class EventSubmitter {
    public final AtomicMapCache map = new AtomicMapCache();

    public final void submit(CompatHost compatHost) {
        compatHost.getClass();
        ObfuscationHelpers.requireNull(this.map.lookup(compatHost));
    }
}
