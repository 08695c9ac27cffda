/*
 * Converts a start byte array and an end byte array into parallel int arrays of unsigned values,
 * with one start/end pair per position.
 */
package unnamed;

public final class ByteRanges {
    public int length;
    public final int[] starts;
    public final int[] ends;

    public ByteRanges(byte[] ss, byte[] ee) {
        this.length = 0;
        // A single zero byte stands for an all-zero start of the end's length
        if (ss.length != ee.length && ss.length == 1 && ss[0] == 0) {
            ss = new byte[ee.length];
        } else if (ss.length != ee.length) {
            ErrorReporter2.reportError("The start and the end values must not have different lengths.");
            // throw null raises NullPointerException after the report, so arrays of mismatched
            // lengths never produce an instance.
            throw null;
        }
        this.starts = new int[ss.length];
        this.ends = new int[ee.length];
        for (int i = 0; i < ss.length; i++) {
            // & 255 reads each byte as unsigned, so -1 becomes 255 and -128 becomes 128.
            this.starts[i] = ss[i] & 255;
            this.ends[i] = ee[i] & 255;
        }
        this.length = ee.length;
    }
}
