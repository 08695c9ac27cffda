/*
 * One-method callback that receives a single untyped result, so it can be implemented with a
 * lambda.
 */
package unnamed;

public interface ResultCallback7 {
    void onResult(Object obj);
}
