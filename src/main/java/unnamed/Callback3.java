/*
 * Single-method callback that is handed a ClosingImageProxy image to consume.
 */
package unnamed;

public interface Callback3 {
    void accept(ClosingImageProxy image);
}
