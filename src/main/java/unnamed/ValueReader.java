/*
 * One-method interface that reads a value from a Copyable source, given a key and an integer
 * offset.
 */
package unnamed;

public interface ValueReader {
    Object read(Copyable source, String key, int offset);
}
