/*
 * Returns the shared singleton serializer named below as this type's serializer.
 */
package unnamed;

public final class TrackSerializerHolder {
    public final ValueSerializer serializer() {
        return WeChatBindingClickSerializer.INSTANCE;
    }
}
