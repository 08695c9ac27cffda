/*
 * Pairs get and set for one Object value with AutoCloseable, so holders can be used in
 * try-with-resources.
 */
package unnamed;

public interface ValueHolder3 extends AutoCloseable {
    Object get();

    void set(Object obj);
}
