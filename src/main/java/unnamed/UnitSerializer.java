/*
 * Serializes kotlin.Unit by delegating to a SingletonSerializer named kotlin.Unit; deserialize
 * ignores the delegate's result and returns Unit.INSTANCE itself.
 */
package unnamed;

import kotlin.Unit;

public final class UnitSerializer implements ValueSerializer {

    public static final UnitSerializer INSTANCE = new UnitSerializer();

    public final SingletonSerializer delegate = new SingletonSerializer("kotlin.Unit", Unit.INSTANCE);

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        delegate.deserialize(decoder);
        return Unit.INSTANCE;
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object value) {
        // The cast throws ClassCastException for any value that is not Unit.
        Unit unit = (Unit) value;
        delegate.serialize(encoder, unit);
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return delegate.getDescriptor();
    }
}
