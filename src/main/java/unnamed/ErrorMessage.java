/*
 * Carries a failure's message text as one LoadingStatus state.
 */
package unnamed;

public final class ErrorMessage extends LoadingStatus {
    public final String message;

    public ErrorMessage(String message) {
        this.message = message;
    }
}
