/*
 * Consumer of a byte array slice given by offset and length.
 */
package unnamed;

public interface ByteFeed {
    void feed(byte[] buffer, int offset, int length);
}
