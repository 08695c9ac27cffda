/*
 * A checked exception that keeps its message in a field and returns that field from getMessage.
 */
package unnamed;

public final class ExtractionException extends Exception
{
    public final String message;

    public ExtractionException(final String forComment) {
        super(forComment);
        this.message = forComment;
    }

    @Override
    public final String getMessage() {
        return this.message;
    }
}
