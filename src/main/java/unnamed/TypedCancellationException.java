/*
 * A CancellationException whose stack trace is replaced with a fixed array chosen by kind. Kind 0
 * uses PrimaryTrace.elements, kind 1 uses SecondaryTrace.elements, and any other kind uses
 * StatusContent.emptyStackTrace. fillInStackTrace is final, so subclasses cannot restore stack
 * capture.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public abstract class TypedCancellationException extends CancellationException {

    public final byte kind;

    public TypedCancellationException(String str, byte kind) {
        // Set before super() because the Throwable constructor calls fillInStackTrace()
        this.kind = kind;
        super(str);
    }

    @Override
    public final Throwable fillInStackTrace() {
        switch (this.kind) {
            case 0:
                setStackTrace(PrimaryTrace.elements);
                return this;
            case 1:
                setStackTrace(SecondaryTrace.elements);
                return this;
            default:
                setStackTrace(StatusContent.emptyStackTrace);

                return this;
        }
    }

}
