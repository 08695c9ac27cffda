/*
 * Outcome variant wrapping one BackgroundItem2, printed with a Success(item=...) label.
 */
package unnamed

data class SuccessResult2(
    val item: BackgroundItem2
) : Outcome() {

    override fun toString(): String = "Success(item=$item)"
}
