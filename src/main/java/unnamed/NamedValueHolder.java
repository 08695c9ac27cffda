/*
 * Describes one field by name, source accessor and optional default value. The name is read from
 * the accessor's property at construction, and the three getters return the stored values.
 */
package unnamed;

public final class NamedValueHolder extends FieldSpec
{
    public final PropertyFieldAccessor source;
    public final String name;
    /**
     * Holds the default passed in, or null when the constructor's mask drops it; getDefaultValue
     * returns it as is.
     */
    public final Object tag;

    public NamedValueHolder(final PropertyFieldAccessor propertyFieldAccessor, final PropertyDefault tag, final int n) {
        final String name = propertyFieldAccessor.property.getName();
        // bit 2 of the mask means the default value argument was omitted
        final PropertyDefault value = (n & 0x4) != 0x0 ? null : tag;
        this.source = propertyFieldAccessor;
        this.name = name;
        this.tag = value;
    }

    @Override
    public final PropertyFieldAccessor getType() {
        return this.source;
    }

    @Override
    public final Object getDefaultValue() {
        return this.tag;
    }

    @Override
    public final String getFieldName() {
        return this.name;
    }
}
