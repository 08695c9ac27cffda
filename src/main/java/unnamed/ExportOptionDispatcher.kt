/*
 * Picks an option from an ExportItem at a fixed index: codes 0 to 3 call option, and any other
 * code calls fallbackOption.
 */
package unnamed

class ExportOptionDispatcher(
    private val notVoicechangerApi: Byte,
    private val index: Int
) : (Any?) -> Any? {

    override fun invoke(obj: Any?): Any? {
        val exportItem = obj as ExportItem
        // Widening keeps the sign, so a byte of -1 goes to fallbackOption.
        return when (this.notVoicechangerApi.toInt()) {
            0 -> exportItem.option(this.index)
            1 -> exportItem.option(this.index)
            2 -> exportItem.option(this.index)
            3 -> exportItem.option(this.index)
            else -> exportItem.fallbackOption(this.index)
        }
    }
}
