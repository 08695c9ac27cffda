/*
 * Single-method contract that maps one object to another, with untyped input and output.
 */
package unnamed;

public interface Transformer {
    public Object transform(Object object);
}
