/*
 * Immutable wrapper around one string, set once in the constructor.
 */
package unnamed;

public final class TextHolder2 {
    public final String text;

    public TextHolder2(String text) {
        this.text = text;
    }
}
