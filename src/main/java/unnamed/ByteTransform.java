/*
 * Single-method contract that turns an int, a byte array and a second int into a byte array.
 */
package unnamed;

public interface ByteTransform {
    byte[] transform(int n, byte[] arrby, int n2);
}
