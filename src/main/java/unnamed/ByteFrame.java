/*
 * Immutable frame record: a payload byte array, its sequence number, and a flag marking binary
 * content.
 */
package unnamed;

public final class ByteFrame {
    public final boolean isBinary;
    public final byte[] payload;
    public final int sequenceNumber;

    public ByteFrame(byte[] payload, int sequenceNumber, boolean isBinary) {
        this.sequenceNumber = sequenceNumber;
        this.payload = payload;
        this.isBinary = isBinary;
    }
}
