/*
 * Holds one string value; the constructor rejects null with NullPointerException.
 */
package unnamed;

public final class KeyedValue implements MediaSource6 {
    public final String value;

    public KeyedValue(String str) {
        str.getClass();
        this.value = str;
    }
}
