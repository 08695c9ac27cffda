/*
 * Document node holding one immutable text string.
 */
package unnamed;

public final class TextHolder implements DocumentNode {
    public final String text;

    public TextHolder(String str) {
        this.text = str;
    }
}
