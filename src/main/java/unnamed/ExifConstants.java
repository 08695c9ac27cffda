/*
 * Holds the four-character code that FourCcBase.fourCc builds from "EXIF".
 */
package unnamed;

public final class ExifConstants extends FourCcBase {
    public static final int EXIF_FOURCC = FourCcBase.fourCc("EXIF");
}
