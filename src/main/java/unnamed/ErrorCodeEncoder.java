/*
 * Writes an ErrorCodeMessage's errorCode to a DataEncoder under one field descriptor, whose
 * annotation map is built once in the static block and then frozen.
 */
package unnamed;

import java.io.IOException;
import java.util.HashMap;

public final class ErrorCodeEncoder implements ValueEncoder {
    public static final ErrorCodeEncoder INSTANCE = new ErrorCodeEncoder();
    public static final FieldDescriptor errorCodeField;

    static {
        HashMap map = Registry.of(ProtoTag.class, new ConfigBuilder3(1));
        errorCodeField = new FieldDescriptor("errorCode", Registry.freeze(map));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // The casts throw ClassCastException if either argument has another type.
        ErrorCodeMessage message = (ErrorCodeMessage) obj;
        ((DataEncoder) obj2).add(errorCodeField, message.errorCode);
    }
}
