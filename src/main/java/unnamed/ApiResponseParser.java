/*
 * Turns an HTTP status code and a response body into a parsed JSON object or array, or throws a
 * LoginScanException that classifies the failure. The body is size-checked, then parsed. An
 * integer "code" field is read from an object body and used to refine server and client errors.
 * Only a status of exactly 200 with an object or array body returns a value. A 204 returns null
 * without parsing.
 */
package unnamed;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.text.Regex;
import kotlin.text.StringsKt;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonPrimitive;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonNull;

public abstract class ApiResponseParser {
    /**
     * Shared parser with the library's default configuration; parsing only reads from it.
     */
    public static final Json json = Json.Default;

    public static final JsonElement parseResponse(int statusCode, String body) {
        try {
            // Fails with a NullPointerException on a null body before anything else, including for
            // a 204.
            body.getClass();
            if (statusCode == 204) {
                return null;
            }
            // The limit counts UTF-16 characters, not bytes, so a body of 65,537 characters is
            // refused as a RESPONSE error without parsing.
            if (body.length() > 65536) {
                throw new LoginScanException(null, LoginErrorType.RESPONSE);
            }
            Object result;
            try {
                Result.Companion companion = Result.Companion;
                result = ApiResponseParser.json.parseToJsonElement(body);
            } catch (Throwable e) {
                Result.Companion companion = Result.Companion;
                result = ResultKt.createFailure(e);
            }
            // A parse failure is stored as a Result.Failure and becomes null here, so malformed
            // JSON ends at the NETWORK throw below instead of escaping as a parser exception.
            JsonElement element = (JsonElement) (result instanceof Result.Failure ? null : result);
            if (element != null) {
                // A top-level primitive such as 42 or "ok" is treated like unparseable input.
                if (!(element instanceof JsonObject) && !(element instanceof JsonArray)) {
                    element = null;
                }
                if (element != null) {
                    JsonObject object;
                    if (element instanceof JsonObject) {
                        object = (JsonObject) element;
                    } else {
                        object = null;
                    }
                    JsonElement codeNode;
                    if (object != null) {
                        codeNode = object.get("code");
                    } else {
                        codeNode = null;
                    }
                    JsonPrimitive primitive;
                    if (codeNode instanceof JsonPrimitive) {
                        primitive = (JsonPrimitive) codeNode;
                    } else {
                        primitive = null;
                    }
                    Integer errorCode;
                    if (primitive != null) {
                        // Only a non-string primitive counts, so {"code": 1303} yields 1303 while
                        // {"code": "1303"} or {"code": 1.5} yields null.
                        if (primitive.isString()) {
                            primitive = null;
                        }
                        if (primitive != null) {
                            String content;
                            if (primitive instanceof JsonNull) {
                                content = null;
                            } else {
                                content = primitive.getContent();
                            }
                            if (content != null) {
                                errorCode = StringsKt.toIntOrNull(content);
                            } else {
                                errorCode = null;
                            }
                        } else {
                            errorCode = null;
                        }
                    } else {
                        errorCode = null;
                    }
                    // A server error counts as a network failure unless it carries code 1303
                    if (statusCode >= 500 && (errorCode == null || errorCode.intValue() != 1303)) {
                        throw new LoginScanException(null, LoginErrorType.NETWORK);
                    }
                    // Any non-2xx status reports the body's code if present, else the status, e.g.
                    // 404 with no code gives 404, and 503 with code 1303 gives 1303.
                    if (200 > statusCode || statusCode >= 300) {
                        throw new LoginScanException(errorCode != null ? errorCode.intValue() : statusCode, null);
                    }
                    // Other 2xx statuses such as 201 are refused even when the body parsed.
                    if (statusCode != 200) {
                        throw new LoginScanException(null, LoginErrorType.RESPONSE);
                    }
                    return element;
                }
            }
            throw new LoginScanException(null, LoginErrorType.NETWORK);
        } catch (Throwable thrown) {
            // Every throwable, including the LoginScanExceptions above, is rethrown unchanged.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
