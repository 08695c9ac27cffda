/*
 * Single-method interface whose implementers supply a BaseDefaults instance on demand.
 */
package unnamed;

public interface Provider2 {
    BaseDefaults provide();
}
