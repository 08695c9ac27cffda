/*
 * StreamSource whose subclasses must also return their whole content as bytes.
 */
package unnamed;

public abstract class BytesPayload extends StreamSource {
	public abstract byte[] toBytes();
}
