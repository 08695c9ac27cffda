/*
 * Returns the shared Companion2Serializer instance on every serializer call.
 */
package unnamed;

public final class Companion2 {
	public final ValueSerializer serializer() {
		return Companion2Serializer.INSTANCE;
	}
}
