/*
 * Routes each accepted value to the target by kind. Kind 0 delivers a String to a
 * TextReceivers.Receiver, and kind 1 puts the value as a key with a null value into a CountingSink
 * and raises its count. Kind 2 adds it to a Set as a PropertySource, and any other kind adds it to
 * a Collection as a CollectedItem.
 */
package unnamed;

import java.util.Collection;
import java.util.Set;
import java.util.function.Consumer;

public final class DispatchingConsumer implements Consumer {
    public final byte kind;
    public final Object target;

    public DispatchingConsumer(byte kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object value) {
        byte kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                TextReceivers.Receiver.deliver((TextReceivers.Receiver) target, (String) value);
                return;
            case 1:
                CountingSink owner = (CountingSink) target;
                owner.put(value, null);
                owner.count++;
                return;
            case 2:
                ((Set) target).add((PropertySource) value);
                return;
            default:
                ((Collection) target).add((CollectedItem) value);
                return;
        }
    }
}
