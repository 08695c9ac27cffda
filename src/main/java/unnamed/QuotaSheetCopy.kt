/*
 * Holds a quota sheet's text items, target tier and display flags as value-compared data.
 */
package unnamed

data class QuotaSheetCopy(val title: NamedSetItem, val description: NamedSetItem, val primary: NamedSetItem, val primarySubtitle: NamedSetItem?, val target: QuotaTier, val svipButton: Boolean, val trendCard: Boolean, val trendForceDaily: Boolean)
