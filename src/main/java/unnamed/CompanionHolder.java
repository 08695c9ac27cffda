/*
 * Holds one shared ProfileSerializerProvider instance in the static Companion field.
 */
package unnamed;

@Serializable2
public final class CompanionHolder {
    public static final ProfileSerializerProvider Companion = new ProfileSerializerProvider();
}
