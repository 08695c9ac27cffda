/*
 * Single-method factory that builds an n3e from a qd1 argument.
 */
package unnamed;

public interface SurfaceFactory {
    n3e create(qd1 text);
}
