/*
 * Enum of four video types, each with a byte code from 0 to 3 that zza() returns widened to an
 * int.
 */
package unnamed;

public enum VideoType implements fwf {

    TYPE_UNKNOWN(0),
    TYPE_THIN(1),
    TYPE_THICK(2),
    TYPE_GMV(3);
    
    public final byte value;

    VideoType(int value) {
        this.value = (byte) value;
    }

    @Override // unnamed.fwf
    public final int zza() {
        return this.value;
    }
}
