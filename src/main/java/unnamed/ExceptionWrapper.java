/*
 * ImageFormatException subtype that passes message-and-cause or cause-only construction to its
 * parent.
 */
package unnamed;

public final class ExceptionWrapper extends ImageFormatException {
    public ExceptionWrapper(String str, Throwable th) {
        super(str, th);
    }

    public ExceptionWrapper(Throwable th) {
        super(th);
    }
}
