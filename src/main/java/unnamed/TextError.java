/*
 * An error type that carries only a message string, passed straight to NamedBase.
 */
package unnamed;

public final class TextError extends NamedBase {
    public TextError(String str) {
        super(str);
    }
}
