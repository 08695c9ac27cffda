/*
 * Serializable value holding three strings, with two ways to create it. Direct construction runs
 * Registry.checkArguments on all three. The seen-mask constructor used by deserialization rejects
 * input that lacks any of them.
 */
package unnamed;

@Serializable
public final class ValidatedTriple implements VideoEntity {
	public static final SerializerCompanion17 Companion = new SerializerCompanion17();
	public final String first;
	public final String second;
	public final String third;

	public ValidatedTriple(String first, String second, String third) {
		Registry.checkArguments(first, second, third);
		this.first = first;
		this.second = second;
		this.third = third;
	}

	public ValidatedTriple(int seen, String first, String second, String third) {
		// Deserialization constructor: all three fields are required.
		if (7 != (seen & 7)) {
			SerializationErrors.throwMissingFields(seen, 7, ValidatedTripleSerializer.INSTANCE.getDescriptor());
			throw null;
		}
		this.first = first;
		this.second = second;
		this.third = third;
	}
}
