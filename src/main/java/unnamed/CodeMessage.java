/*
 * Pairs a numeric code with a message; isOk is true only when code is zero.
 */
package unnamed;

public final class CodeMessage {
    public String message;
    public int code;

    public final boolean isOk() {
        int result = 1;
        if (this.code != 0) {
            result = 0;
        }
        return result == 1;
    }
}
