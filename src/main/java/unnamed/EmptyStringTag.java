/*
 * Keeps, as a constant, the tag that StringTag.tagOf gives for the empty string.
 */
package unnamed;

public final class EmptyStringTag extends StringTag {
    public static final int EMPTY_STRING_TAG = StringTag.tagOf("");
}
