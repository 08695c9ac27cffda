/*
 * Exposes a float width and height plus a boolean readiness flag.
 */
package unnamed;

public interface Measurable {
    float getHeight();

    float getWidth();

    boolean isReady();
}
