/*
 * Holds an int that setValue clamps into min..max, checking max first so min wins if min exceeds
 * max. max is stored as a short.
 */
package unnamed;

public class ClampedInt {
    public final int min;
    public final short max;
    public int value;
    public final byte mode;

    public ClampedInt(int min, int max, int value, int mode){
        this.min = min;
        this.max = (short)max;
        this.value = value;
        this.mode = (byte) mode;
    }

    public final void setValue(int value) {
        if (value > max) {
            value = max;
        }
        if (value < min) {
            value = min;
        }
        this.value = value;
    }
}
