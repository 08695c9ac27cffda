/*
 * A BaseWrapper subclass that passes a WrappedRequest to the superclass constructor.
 */
package unnamed;

public final class RequestWrapper extends BaseWrapper {
    public RequestWrapper(WrappedRequest value) {
        super(value);
    }
}
