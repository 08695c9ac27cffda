/*
 * Returns the shared PlaybackSerializer singleton on each serializer() call.
 */
package unnamed;

public final class PlaybackSerializerAccessor {
	public final Serializer serializer() {
		return PlaybackSerializer.INSTANCE;
	}
}
