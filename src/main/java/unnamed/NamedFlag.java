/*
 * Holds a name and an enabled flag for serialization; the mask constructor rejects input that
 * lacks either field.
 */
package unnamed;

@Serializable2
public final class NamedFlag {
    public static final SerializerProvider38 Companion = new SerializerProvider38();

    public final String name;

    public final boolean enabled;

    public NamedFlag(String name, boolean enabled) {
        this.name = name;
        this.enabled = enabled;
    }

    public NamedFlag(int seen, String name, boolean enabled) {
        // both fields must have been present
        if (3 != (seen & 3)) {
            SerializationChecks.throwMissingFields(seen, 3, NamedFlagSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.name = name;
        this.enabled = enabled;
    }
}
