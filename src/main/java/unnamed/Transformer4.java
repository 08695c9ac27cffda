/*
 * Single-method interface that maps one input object to a result.
 */
package unnamed;

public interface Transformer4 {

    Object apply(Object input);
}
