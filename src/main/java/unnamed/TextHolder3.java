/*
 * A mutable holder for one string, null until text is assigned.
 */
package unnamed;

public final class TextHolder3 {
    public String text;
}
