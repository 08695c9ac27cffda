/*
 * Judgement that carries a quota tier and an untyped list of groups.
 */
package unnamed

data class ShowQuotaSheet(
    val tier: QuotaTier,
    val groups: List<Any>,
) : Judgement
