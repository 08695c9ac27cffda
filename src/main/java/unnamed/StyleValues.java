/*
 * Holds shared constants for style data and a helper that reads one property of a JsonObject as a
 * string.
 */
package unnamed;

import java.util.Set;

import kotlin.collections.SetsKt;
import kotlin.text.Regex;

public abstract class StyleValues {

    /**
     * Matches 3 to 64 characters that start with a lowercase letter or digit and continue with
     * those or hyphens. For example, "ab-1" matches and "-abc" does not.
     */
    public static final Regex slugPattern = new Regex("^[a-z0-9][a-z0-9-]{2,63}$");

    public static final Set<String> styleKeys = SetsKt.setOf(new String[]{"style", "transform"});

    public static final Set<String> scaleKeys = SetsKt.setOf(new String[]{"scale", "rotation"});

    public static final CatalogDecoder defaultSerializer = AssetUtils.createJson(new ValueMapper((byte) 12));

    /**
     * Gives null for an absent key, a non-JsonValue or a ConfigNullValue, and otherwise the
     * value's describe() text.
     */
    public static String readStringProperty(JsonObject jsonObject, String key) {
        Object obj = jsonObject.get(key);
        JsonValue jsonValue = obj instanceof JsonValue ? (JsonValue) obj : null;
        if (jsonValue != null) {
            InlineStructDescriptor inlineStructDescriptor = JsonPrimitives.descriptor;
            return jsonValue instanceof ConfigNullValue ? null : jsonValue.describe();
        }
        return null;
    }
}
