/*
 * Edit command that, when applied, sets fields d and e of the given buffer to -1; all instances
 * compare equal.
 */
package unnamed;

import kotlin.jvm.internal.Reflection;

public final class FinishComposingTextCommand implements i65 {
    @Override
    public final void a(w65 editBuffer) {
        editBuffer.d = -1;
        editBuffer.e = -1;
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof FinishComposingTextCommand;
    }

    @Override
    public final int hashCode() {
        // Hashing on the class keeps hashCode consistent with equals, which accepts every instance
        // of this class.
        return Reflection.getOrCreateKotlinClass(FinishComposingTextCommand.class).hashCode();
    }

    @Override
    public final String toString() {
        return "FinishComposingTextCommand()";
    }
}
