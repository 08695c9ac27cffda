/*
 * Returns the shared SaleAvatarV2FeedbackSerializer instance as the th7 serializer.
 */
package unnamed;

public final class MediaSerializerProvider {
    public final th7 serializer() {
        return SaleAvatarV2FeedbackSerializer.instance;
    }
}
