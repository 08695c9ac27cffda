/*
 * Holds a list of DeSubtitleInfo items; toString labels it Success(items=...).
 */
package unnamed

data class SuccessResult(
    val items: ArrayList<DeSubtitleInfo>
) {
    override fun toString(): String = "Success(items=$items)"
}
