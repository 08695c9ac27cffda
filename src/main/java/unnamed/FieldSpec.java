/*
 * Abstract description of a named field with a type and a default value; the validator is null
 * unless a subclass overrides it, and toString reports the name and default.
 */
package unnamed;

public abstract class FieldSpec {
    public abstract PropertyFieldAccessor getType();

    public abstract Object getDefaultValue();

    public abstract String getFieldName();

    public StateHolder2 getValidator() {
        return null;
    }

    @Override
    public final String toString() {
        return "The field " + getFieldName() + " (default value is " + getDefaultValue() + ")";
    }
}
