/*
 * IllegalArgumentException for an unpaired surrogate, with two ints formatted into the message.
 */
package unnamed;

public final class UnpairedSurrogateException extends IllegalArgumentException {
    public UnpairedSurrogateException(int i, int i2) {
        super(MessageFormatter.concat(i, i2, "Unpaired surrogate at index ", " of "));
    }
}
