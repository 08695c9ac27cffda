/*
 * Abstract base for JSON values whose toString delegates to describe; by default isNullValue is
 * false and describe returns "null".
 */
package unnamed;

@SerializableWith(with = ug7.class)
public abstract class JsonValue extends pf7 {
    public static final JsonValueCompanion Companion = new JsonValueCompanion();

    public boolean isNullValue() {
        return false;
    }

    public String describe() {
        return "null";
    }

    @Override
    public String toString() {
        return describe();
    }
}
