package unnamed;

public final class WrappedHolder {
	public final MediaInfo3 source;
	public final AiAvatarBgReplacementProjectAdapter value;

	public WrappedHolder(MediaInfo3 source) {
		this.source = source;
		// Throws ClassCastException if source.info holds another type.
		this.value = (AiAvatarBgReplacementProjectAdapter)source.info;
	}
}
