/*
 * Binds one method parameter as a request body: the value is run through the converter, and the
 * result becomes the builder's body.
 */
package unnamed;

import java.io.IOException;
import java.lang.reflect.Method;

public final class RequestBodyConverter extends ParameterBinder {
    public final Method method;
    public final int parameterIndex;
    public final Transformer3 converter;

    public RequestBodyConverter(Method method, int parameterIndex, Transformer3 converter) {
        this.method = method;
        this.parameterIndex = parameterIndex;
        this.converter = converter;
    }

    @Override
    public final void bind(RequestAssembler builder, Object value) {
        // A null body is rejected with an error that names the method and the parameter index.
        if (value == null) {
            throw RequestErrors.paramError(method, parameterIndex, "Body parameter value must not be null.");
        }
        try {
            // lets the checked IOException be caught below
            if (false) {
                throw (IOException) null;
            }
            // The converter's result must be an HttpBody. Only an IOException from conversion is
            // rewrapped, and its message includes the value's text.
            HttpBody result = (HttpBody) converter.transform(value);
            builder.body = result;
        } catch (IOException e) {
            throw RequestErrors.paramErrorWithCause(method, e, parameterIndex, "Unable to convert " + value + " to RequestBody");
        }

    }
}
