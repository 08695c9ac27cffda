package unnamed

/**
 * Show SVIP sheet
 */
data class ShowSvipSheet(
    val tier: QuotaTier,
    val items: List<Any>
) : Judgement
