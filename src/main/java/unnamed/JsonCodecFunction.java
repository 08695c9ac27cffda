/*
 * Converts between objects and HTTP bodies as JSON, using the owning JsonConverterFactory's JSON
 * instance and a given serializer. Mode 0 encodes the argument to a string and wraps it in a
 * request body with the factory's JSON media type. Any other mode reads a ResponseBody as a
 * string, decodes it, and closes the body whether decoding succeeds or fails. Any Throwable is
 * rethrown unchanged through sneakyThrow, so checked I/O exceptions reach the caller without being
 * declared.
 */
package unnamed;

import kotlin.io.CloseableKt;

public final /* synthetic */ class JsonCodecFunction implements Transformer3 {
    public final /* synthetic */ byte mode;
    public final /* synthetic */ JsonConverterFactory owner;
    public final /* synthetic */ Serializer serializer;

    public /* synthetic */ JsonCodecFunction(JsonConverterFactory jsonConverterFactory, Serializer serializer, byte b) {
        this.mode = b;
        this.owner = jsonConverterFactory;
        this.serializer = serializer;
    }

    @Override // unnamed.Transformer3
    public final Object transform(Object obj) {
        try {
            byte mode = this.mode;
            Serializer serializer = this.serializer;
            JsonConverterFactory jsonConverterFactory = this.owner;
            switch (mode) {
                case 0:
                    RequestBodyCompanion companion = RequestBody.Companion;
                    String json = jsonConverterFactory.jsonSerializer.encodeToString((Serializer) serializer, obj);
                    MediaType mediaType = JsonConverterFactory.jsonMediaType;
                    companion.getClass();
                    return RequestBodyCompanion.createFromString(json, mediaType);
                default:
                    ResponseBody responseBody = (ResponseBody) obj;
                    Object result;
                    // If string() or decoding throws, the finally block closes the body with that
                    // throwable. closeFinally then attaches any exception from close as
                    // suppressed, so the original error is still the one thrown.
                    try {
                        result = jsonConverterFactory.jsonSerializer.decodeFromString((Serializer) serializer, responseBody.string());
                    } catch (Throwable th) {
                        try {
                            throw th;
                        } finally {
                            CloseableKt.closeFinally(responseBody, th);
                        }
                    }
                    // Success path: the body is closed with no cause before the decoded value is
                    // returned.
                    CloseableKt.closeFinally(responseBody, null);
                    return result;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to a type variable is not checked at run time, so the Throwable passes through
        // as is; the declared return is never produced.
        throw (T) thrown;
    }
}
