/*
 * Declares two separate SerialKind instances, EMPTY and PLACEHOLDER, that differ only by identity.
 */
package unnamed;

public final class ScriptDispatcher extends SerialKind {
    public static final ScriptDispatcher EMPTY = new ScriptDispatcher();
    public static final ScriptDispatcher PLACEHOLDER = new ScriptDispatcher();
}
