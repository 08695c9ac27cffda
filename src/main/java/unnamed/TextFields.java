/*
 * Mutable holder of four strings, each starting as the empty string instead of null.
 */
package unnamed;

public final class TextFields {
    public String primary;
    public String secondary;
    public String tertiary;
    public String quaternary;

    public TextFields() {
        String empty = "";
        primary = empty;
        secondary = empty;
        tertiary = empty;
        quaternary = empty;
    }
}
