/*
 * Holds a Throwable as the cause of a failed future; when the class loads, the static block builds
 * one holder around a fixed message.
 */
package unnamed;

public final class FailureHolder2 {
    public final Throwable cause;

    static {
        String msg = "Failure occurred while trying to finish a future.";
        TaggedThrowable finalException = new TaggedThrowable(msg, (byte) 1);

        new FailureHolder2(finalException);
    }

    public FailureHolder2(Throwable throwable) {
        boolean isDebug = AtomicNode.debugEnabled;
        this.cause = throwable;
    }
}
