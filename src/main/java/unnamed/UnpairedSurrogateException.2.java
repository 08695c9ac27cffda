package unnamed;

/**
 * The message names the offending index and the length it was checked against.
 */
public final class UnpairedSurrogateException extends IllegalArgumentException {
    public UnpairedSurrogateException(int index, int size) {
        super(TextConcat.join(index, size, "Unpaired surrogate at index ", " of "));
    }
}
