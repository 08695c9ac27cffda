/*
 * Callback interface that receives a single int index.
 */
package unnamed;

public interface IndexListener {
    void onIndex(int index);
}
