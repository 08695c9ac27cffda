/*
 * IOException subclass with constructors for several kinds of failure: a flat byte buffer running
 * out of space, a plain or wrapped message, a default WebP format message, and a message formatted
 * with the locale.
 */
package unnamed;

import java.io.IOException;
import java.util.Locale;

public class ImageFormatException extends IOException {

    public ImageFormatException(final String s, final IndexOutOfBoundsException ex) {
        // String.concat throws NullPointerException if s is null.
        super("CodedOutputStream was writing to a flat byte array and ran out of space.: ".concat(s), ex);
    }

    public ImageFormatException(final IndexOutOfBoundsException ex) {
        super("CodedOutputStream was writing to a flat byte array and ran out of space.", ex);
    }

    public ImageFormatException(final String message) {
        super(message);
    }

    public ImageFormatException(final String message, final Throwable cause) {
        super(message, cause);
    }

    public ImageFormatException(final Throwable t) {
        // A null cause gives a null message instead of failing while the message is read.
        super(t != null ? t.getMessage() : null, t);
    }

    public ImageFormatException() {
        super("WebP Format error");
    }

    public ImageFormatException(String format, String text, float width, float height) {
        // Formatting uses the default locale, so the decimal separator follows the device; 1.5 may
        // print as 1,5.
        super(String.format(Locale.getDefault(), format, text, width, height));
    }

}
