/*
 * Lets an object write its text form into a StringBuilder that the caller supplies.
 */
package unnamed;

public interface StringWritable {

    void appendTo(StringBuilder buf);
}
