/*
 * Holds a pool size that is read once, when the class loads, from the
 * kotlinx.serialization.json.pool.size system property.
 */
package unnamed;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.text.StringsKt;

public abstract class JsonPoolConfig {
    public static final int poolSize;

    static {
        Object systemProperty;
        try {
            Result.Companion companion = Result.Companion;
            String property = System.getProperty("kotlinx.serialization.json.pool.size");
            systemProperty = Result.constructor_impl(property != null ? StringsKt.toIntOrNull(property) : null);
        } catch (Throwable th) {
            Result.Companion companion2 = Result.Companion;
            systemProperty = Result.constructor_impl(ResultKt.createFailure(th));
        }
        if (Result.isFailure_impl(systemProperty)) {
            systemProperty = null;
        }
        Integer n = (Integer) systemProperty;
        // A missing, non-numeric or unreadable property falls back to 2097152.
        poolSize = n != null ? n.intValue() : 2097152;
    }
}
