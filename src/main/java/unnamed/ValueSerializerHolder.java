package unnamed;

public final class ValueSerializerHolder {
	/**
	 * Always returns the shared AdoptResultDtoSerializer.INSTANCE, never a new serializer.
	 */
	public final th7 serializer() {
		return AdoptResultDtoSerializer.INSTANCE;
	}
}
