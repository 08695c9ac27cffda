/*
 * Callback contract receiving an ImageReaderProxy in a single handle method.
 */
package unnamed;

public interface EventHandler2 {
    void handle(ImageReaderProxy invokee);
}
