/*
 * Mutable holder of serialization settings: flags, indentation, class discriminator options and
 * the serializers module. Every field is public and keeps its Java default (false or null) until
 * assigned.
 */
package unnamed;

public final class SettingsState {
    public boolean encodeDefaults;
    public boolean explicitNulls;
    public boolean ignoreUnknownKeys;
    public boolean isLenient;
    public boolean allowStructuredMapKeys;
    public String prettyPrintIndent;
    public String classDiscriminator;
    public DiscriminatorMode discriminatorMode;
    public boolean useArrayPolymorphism;
    public boolean coerceInputValues;
    public boolean allowSpecialFloatingPointValues;
    public SerialModule serializersModule;
}
