/*
 * Wraps an object so that equality means identity: two identifiers are equal only when they hold
 * the very same object.
 */
package unnamed;

public final class Identifier {
	public final Object value;

	public Identifier(Object value) {
		this.value = value;
	}

	@Override
	public final boolean equals(Object o) {
		if (o == this) {
			return true;
		}

		if (o instanceof Identifier) {
			Object otherValue = ((Identifier) o).value;
			return this.value == otherValue;
		}

		return false;
	}

	@Override
	public final int hashCode() {
		// This calls value.hashCode, so a null value makes hashCode throw NullPointerException,
		// while equals still works.
		return this.value.hashCode() ^ 1000003;
	}

	@Override
	public final String toString() {
		return "Identifier{value=" + this.value + "}";
	}
}
