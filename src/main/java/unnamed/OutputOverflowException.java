/*
 * IOException raised when writing into a fixed byte array overflows, keeping the
 * IndexOutOfBoundsException as its cause; the second constructor appends a detail message to the
 * fixed text.
 */
package unnamed;

import java.io.IOException;

public final class OutputOverflowException extends IOException {

    public OutputOverflowException(final IndexOutOfBoundsException e) {
        super("CodedOutputStream was writing to a flat byte array and ran out of space.", (Throwable)e);
    }

    public OutputOverflowException(final String s, final IndexOutOfBoundsException e) {
        super("CodedOutputStream was writing to a flat byte array and ran out of space.: ".concat(s), (Throwable)e);
    }
}
