/*
 * Returns the same od6.b as its lifecycle on every call.
 */
package unnamed;

public final class nd6 implements rw7 {
    @Override
    public final bw7 getLifecycle() {
        return od6.b;
    }
}
