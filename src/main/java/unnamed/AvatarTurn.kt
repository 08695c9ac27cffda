/*
 * Wraps one ScriptDialog as a HostRangeSpec value whose equality and hash code depend only on the
 * dialog, so two instances holding equal dialogs compare equal.
 */
package unnamed

import com.rennovel.vlogger.android.script.ScriptDialog
import kotlin.jvm.internal.Intrinsics

public class AvatarTurn(public val dialog: ScriptDialog) : HostRangeSpec {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is AvatarTurn) {
            return false
        }
        if (!Intrinsics.areEqual(this.dialog, other.dialog)) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        return this.dialog.hashCode()
    }

    override fun toString(): String {
        // The label reads Avatar, not AvatarTurn, so logs and text output show that prefix.
        return "Avatar(dialog=" + this.dialog + ")"
    }
}
