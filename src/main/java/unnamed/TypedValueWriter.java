/*
 * Value writer bound to one class at construction. write hands each value, with that class, to the
 * output's encoder.
 */
package unnamed;

public final class TypedValueWriter extends ValueWriter {
    public final Class valueType;

    public TypedValueWriter(Class valueType) {
        this.valueType = valueType;
    }

    @Override
    public final void write(JsonOutput jsonWriter, Object sourceValue) {
        Class resolvedType = this.valueType;
        jsonWriter.encoder.writeTyped(resolvedType, sourceValue);
    }
}
