/*
 * Callback interface with one method that receives an OptionalValue result.
 */
package unnamed;

public interface ResultCallback {
    void onResult(OptionalValue result);
}
