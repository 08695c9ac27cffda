/*
 * Checked exception carrying a FailureKind. Its message is the kind's code, or that code joined by
 * a colon to extra detail.
 */
package unnamed;

public final class ParseFailureException extends Exception {
    public final FailureKind error;

    public ParseFailureException(FailureKind error) {
        super(error.code);
        this.error = error;
    }

    public ParseFailureException(FailureKind error, String str) {
        super(SharedHelpers.concat(error.code, ":", str));
        this.error = error;
    }
}
