/*
 * Exposes one shared Defaults3Impl instance through the interface constant INSTANCE.
 */
package unnamed;

public interface Defaults3 {
    Defaults3Impl INSTANCE = new Defaults3Impl();
}
