/*
 * Passes the ValueSource to the stored callback, ignores the string and returns the given int
 * boxed, so read(s, "x", 3) yields 3.
 */
package unnamed;

public final class ForwardingCallback implements ValueReader {
    public final DispatchLambda12 callback;

    public ForwardingCallback(DispatchLambda12 dispatchLambda12) {
        this.callback = dispatchLambda12;
    }

    @Override
    public final Object read(ValueSource valueSource, String str, int i) {
        this.callback.invoke(valueSource);
        return i;
    }
}
