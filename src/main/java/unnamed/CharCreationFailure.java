/*
 * Lazily builds an error message for a char code, printing only its low eight bits in hex.
 */
package unnamed;

public final class CharCreationFailure implements LazyArg {
    public final int charCode;

    public CharCreationFailure(int charCode) {
        this.charCode = charCode;
    }

    @Override
    public final Object get() {
        return new SimpleMessage("couldn't create char for: f9 " + Integer.toString(this.charCode & 255, 16));
    }
}
