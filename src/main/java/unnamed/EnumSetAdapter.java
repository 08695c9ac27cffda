/*
 * Pairs a reflected Type with two factories. createInstance builds an empty EnumSet for a
 * parameterized EnumSet type. construct wraps a ListenerHost in a CancellableFuture and registers
 * a SharedHelper listener on the host.
 */
package unnamed;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.EnumSet;

public final class EnumSetAdapter implements TypeAware, ObjectFactory {
    public final Type type;

    public EnumSetAdapter(Type type) {
        this.type = type;
    }

    @Override
    public Type getType() {
        return type;
    }

    @Override
    public Object construct(ListenerHost reader) {
        CancellableFuture future = new CancellableFuture(reader);
        // The listener holding the future is registered before the future is returned, so the
        // future is tied to the host from the start.
        reader.addListener(new SharedHelper(future));
        return future;
    }

    @Override
    public Object createInstance() {
        Type type = this.type;
        // Only a ParameterizedType whose first argument is a concrete Class passes. For example,
        // EnumSet<Color> yields EnumSet.noneOf(Color.class), while a raw EnumSet or a wildcard
        // argument throws InvalidTypeException.
        if (!(type instanceof ParameterizedType)) {
            throw new InvalidTypeException("Invalid EnumSet type: " + type.toString());
        }
        Type elementType = ((ParameterizedType) type).getActualTypeArguments()[0];
        if (!(elementType instanceof Class)) {
            throw new InvalidTypeException("Invalid EnumSet type: " + type.toString());
        }
        return EnumSet.noneOf((Class) elementType);
    }
}
