/*
 * Pairs an optional painter with a StatePayload as an IconSource whose icon is that painter.
 * Equality and hashing use both fields, and a null painter hashes as 0.
 */
package unnamed

import androidx.compose.ui.graphics.painter.Painter

public class ErrorResult2(
    public val painter: Painter?,
    public val result: StatePayload,
) : IconSource() {

    override val icon: Painter? get() = painter

    override fun equals(other: Any?) = other is ErrorResult2 &&
        painter == other.painter &&
        result == other.result

    override fun hashCode(): Int {
        var result = painter?.hashCode() ?: 0
        result = 31 * result + this.result.hashCode()
        return result
    }

    override fun toString(): String {
        return "Error(painter=" + painter + ", result=" + result + ")"
    }
}
