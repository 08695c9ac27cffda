/*
 * Consumer3 wrapper that passes each accepted value to a delegate and then calls the target's i
 * method with itself. The mode byte chooses between the generic path and a typed one.
 */
package unnamed;

public final class DispatchCallback implements Consumer3 {
    public final byte mode;
    public final Consumer3 delegate;
    public final s18 target;

    public DispatchCallback(Consumer3 consumer3, s18 target, byte i) {
        this.mode = i;
        this.delegate = consumer3;
        this.target = target;
    }

    // Forwards the value to the delegate, then detaches itself from the source.
    @Override
    public final void accept(Object obj) {
        int i = this.mode;
        s18 target = this.target;
        Consumer3 consumer3 = this.delegate;
        switch (i) {
            case 0:
                consumer3.accept(obj);
                target.i(this);
                return;
            // Any mode other than 0 casts the delegate to TaggedConsumer and the target to
            // Dispatcher. Mismatched types therefore throw ClassCastException on the first value.
            default:
                ((TaggedConsumer) consumer3).accept(obj);
                ((Dispatcher) target).i(this);
                return;
        }
    }
}
