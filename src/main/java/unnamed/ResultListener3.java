/*
 * Extends BaseListener with one callback that receives a DualProvider result.
 */
package unnamed;

public interface ResultListener3 extends BaseListener {
    void onResult(DualProvider result);
}
