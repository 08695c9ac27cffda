/*
 * Pairs a loaded painter with its DrawableResult2 as an IconSource whose icon is that painter;
 * equality and hashing use both fields, so two instances match only when both are equal.
 */
package unnamed

internal class PainterSuccess(
    val painter: Painter,
    val result: DrawableResult2,
) : IconSource() {

    override val icon: Painter
        get() = painter

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is PainterSuccess &&
            painter == other.painter &&
            result == other.result
    }

    override fun hashCode(): Int {
        var result = painter.hashCode()
        result = 31 * result + this.result.hashCode()
        return result
    }

    override fun toString(): String = "Success(painter=$painter, result=$result)"
}
