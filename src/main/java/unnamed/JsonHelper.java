/*
 * Parses a JSON string into an object of the given class through a shared JsonMapper, created on
 * first use. ResponseException and IOException are logged with the class, the raw input and the
 * error, and null is returned instead of throwing. Callers must handle a null result.
 */
package unnamed;

import java.io.IOException;
import java.util.LinkedHashMap;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class JsonHelper {
    public static final Lazy jsonMapper = LazyKt.lazy(new ValueFactory((byte) 27));
    public static final LogCategory logger = LogCategory.Util;
    public static final LinkedHashMap cache = new LinkedHashMap<>();

    public static final Object fromJson(Class clazz, String jsonString) {
        LogCategory logCategory = logger;
        JsonConverter converter = ((JsonMapper) jsonMapper.getValue()).adapter(clazz);
        try {
            if (false) {
                throw (IOException) null;
            }
            return converter.fromJson(jsonString);
        } catch (ResponseException e) {
            Logger5.warn(logCategory, "Failed to deserialize " + clazz + " object from JSON >> " + jsonString + " <<: " + e);
        } catch (IOException e2) {
            Logger5.warn(logCategory, "Failed to deserialize " + clazz + " object from JSON >> " + jsonString + " <<: " + e2);
        }
        return null;
    }
}
