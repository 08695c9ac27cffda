/*
 * Wraps one DurationValue as an EventListener2, exposing it unchanged through the delegate field.
 */
package unnamed;

public final class DelegatingHolder2 implements EventListener2 {

    public final DurationValue delegate;

    public DelegatingHolder2(DurationValue delegate) {
        this.delegate = delegate;
    }

}
