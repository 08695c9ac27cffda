/*
 * An IOException subtype that carries only a message string.
 */
package unnamed;

import java.io.IOException;

public final class ScriptLoadException extends IOException {
    public ScriptLoadException(String str) {
        super(str);
    }
}
