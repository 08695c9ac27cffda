/*
 * Stores the four-character code "XMP ", trailing space included, as an int computed once by
 * BoxType.fourCc.
 */
package unnamed;

public final class XmpBoxType extends BoxType {

    public static final int XMP_TYPE;

    static {
        XMP_TYPE = BoxType.fourCc("XMP ");
    }
}
