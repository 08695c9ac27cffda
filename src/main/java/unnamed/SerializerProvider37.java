package unnamed;

public final class SerializerProvider37 {
	/**
	 * Always returns the same shared AudioClipSerializer instance.
	 */
	public final Serializer serializer() {
		return AudioClipSerializer.instance;
	}
}
